/*
 * Third how-to page: onCreate fills the shared intro layout with step three's text and image,
 * loads a native ad, and hands this activity to the back, preview and next listeners. navigate
 * links it to page two (false) or page four (true), copying fromSplash into the isFromSplash extra
 * and finishing this page. fromSplash, read once in onCreate, decides both whether the back arrow
 * shows and what the hardware back key does in onKeyDown.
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
import app.ui.listeners.DialogOrFinishCallback;
import app.ui.listeners.Intro3BackClickListener;
import app.ui.listeners.Intro3ConfirmClickListener;
import app.ui.listeners.Intro3NavClickListener;
import app.ui.listeners.Intro3ToggleClickListener;
import callbacks.AdCallback;

public class XVDownloader_Intro3Activity extends AppCompatActivity {


    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public ImageView introImage;
    public CardView previewButton;
    public CardView nextButton;
    public TextView detailsText;
    public ImageView backButton;

    public final void navigate(boolean isDefaultIntro) {
        // The flag picks the target: false goes back to page two and true moves on to page four;
        // finish() follows, so this page is not kept under the new one.
        Intent intent = new Intent(this, !isDefaultIntro ? XVDownloader_Intro2Activity.class  : XVDownloader_Intro4Activity.class );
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
        // The null check on the intent comes first, so a missing extra and a missing intent both
        // leave fromSplash false.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);

        backButton = findViewById(R.id.ivBack);
        introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_3);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);
        detailsText = findViewById(R.id.tvIntroDetails);


        // Hidden in the splash flow, where back is left to the key handler below.
        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        // This back listener takes the activity alone, without the int argument that the listeners
        // on pages one and two get.
        backButton.setOnClickListener(new Intro3BackClickListener(this));

        detailsText.setText("3. Tap Download Button");

        introImage.setImageResource(R.drawable.xvdownloader_ic_htd_intro_3);

        previewButton.setOnClickListener(new Intro3ToggleClickListener(this, 0));
        nextButton.setOnClickListener(new Intro3NavClickListener(this, 0));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Here the ad comes first, and onBackPressed is called from its finish callback, not
            // directly.
            if(!fromSplash) {
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        onBackPressed();
                    }
                });
            } else {
                // From the splash with the flag at exactly "1", an exit dialog with its own native
                // ad is built; otherwise finishAffinity closes this activity and the lower
                // activities that share its affinity.
                if(new AdConfig(this).getExitAdFlag().equals("1")) {

                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro3Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);
                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);
                    dialogText.setOnClickListener(new Intro3ConfirmClickListener(this,dialog));

                    // Showing the dialog is left to this callback, which receives it together with
                    // 0.
                    AdsHelper.showAdOnBackPress(this, new DialogOrFinishCallback(dialog, 0));

                } else {
                    finishAffinity();
                }

            }

        }
        // Back is always consumed here, so super's own back handling cannot also close the page.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }



}
