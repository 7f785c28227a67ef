/*
 * Fifth how-to page: unlike pages one to four, it sets no step text or image and only wires the
 * back, preview and next listeners around a native ad. navigate steps to page four (false) or page
 * six (true), passing fromSplash on and finishing this page each time. The hardware back key is
 * split by fromSplash in onKeyDown, as on the other pages.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdConfig;
import app.ads.AdsHelper;
import app.ui.listeners.Intro5ActionClickListener;
import app.ui.listeners.Intro5ClickListener;
import app.ui.listeners.Intro5ConfirmClickListener;
import app.ui.listeners.ActivityClickListener;
import app.ui.listeners.DialogShowCallback;
import callbacks.AdCallback;

public class XVDownloader_Intro5Activity extends AppCompatActivity {


    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public CardView previewButton;
    public CardView nextButton;
    public ImageView backButton;

    public final void navigate(boolean isDefaultIntro) {
        // False goes back to page four and true goes on to page six; finish() then removes this
        // page, so back from the next page does not return here through the stack.
        Intent intent = new Intent(this, !isDefaultIntro ? XVDownloader_Intro4Activity.class  : XVDownloader_Intro6Activity.class );
        intent.putExtra("isFromSplash", fromSplash);
        startActivity(intent);
        finish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xvdownloader_activity_intro);
        AdsHelper.showAdOnCreate(this);
        AdsHelper.loadNativeAd(this, (FrameLayout) findViewById(R.id.Ad_Native), null,true);

        final Intent intent = getIntent();
        // Stays false when the intent or the extra is absent.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);


        backButton = findViewById(R.id.ivBack);
        // Looked up but not given an image, so whatever the layout itself holds stays on screen.
        ImageView introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_5);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);


        // In the splash flow the arrow is hidden, and leaving the page is left to onKeyDown.
        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        backButton.setOnClickListener(new ActivityClickListener(this, 1));

        previewButton.setOnClickListener(new Intro5ClickListener(this, 0));
        nextButton.setOnClickListener(new Intro5ActionClickListener(this, 0));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // From inside the app, back waits for the back-press ad and then calls onBackPressed,
            // which only delegates to the default handling.
            if(!fromSplash) {
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        onBackPressed();
                    }
                });
            } else {
                // From the splash, the exit dialog is built only when the flag is exactly "1".
                if(new AdConfig(this).getExitAdFlag().equals("1")) {
                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro5Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);
                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);

                    dialogText.setOnClickListener(new Intro5ConfirmClickListener(this,dialog));

                    // The dialog is passed to the callback rather than shown in this method.
                    AdsHelper.showAdOnBackPress(this, new DialogShowCallback(dialog));
                } else {
                    // Any other flag value closes this page and the activities under it that share
                    // its affinity.
                    finishAffinity();
                }

            }

        }
        // Consuming back here stops super from finishing the page on its own.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }




}
