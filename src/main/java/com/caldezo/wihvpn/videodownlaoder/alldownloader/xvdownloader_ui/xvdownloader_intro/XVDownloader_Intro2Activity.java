/*
 * Second how-to page, built on the same shared layout as the first, with step two's text and
 * image. navigate moves within the chain: false opens page one and true opens page three. Either
 * way it passes fromSplash on in the isFromSplash extra and finishes this page, so this page is
 * not kept below the next one. The click listeners get this activity, and the back-key handling in
 * onKeyDown follows the other pages, differing only in the listener and callback classes given to
 * the exit dialog.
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
import app.ui.listeners.ActivityClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ConsentFlowCallback;
import app.ui.listeners.Intro2ConsentClickListener;
import app.ui.listeners.PasswordToggleClickListener;
import callbacks.AdCallback;

public class XVDownloader_Intro2Activity extends AppCompatActivity {


    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public ImageView introImage;
    public CardView previewButton;
    public CardView nextButton;
    public TextView detailsText;
    public ImageView backButton;

    public final void navigate(boolean isDefaultIntro) {
        // Example: navigate(true) with fromSplash true starts page three with isFromSplash=true
        // and finishes this page, so the splash mode is kept along the whole chain.
        Intent intent = new Intent(this, !isDefaultIntro ? XVDownloader_Intro1Activity.class  : XVDownloader_Intro3Activity.class );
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
        // Defaults to false when the intent or the extra is missing.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);


        backButton = findViewById(R.id.ivBack);
        introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_2);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);
        detailsText = findViewById(R.id.tvIntroDetails);


        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        backButton.setOnClickListener(new ButtonClickListener(this, 0));

        detailsText.setText("2. Play Video");

        introImage.setImageResource(R.drawable.xvdownloader_ic_htd_intro_2);

        // Unlike page one, this page keeps the preview button visible and gives it a listener.
        previewButton.setOnClickListener(new PasswordToggleClickListener(this, 0));
        nextButton.setOnClickListener(new ActivityClickListener(this, 0));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Opened from within the app: the back-press ad plays first, then onBackPressed runs
            // the default back handling from the ad's finish callback.
            if(!fromSplash) {
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        onBackPressed();
                    }
                });
            } else {
                // Opened from the splash: exactly "1" prepares the exit dialog, and anything else
                // ends this activity and those below it with the same affinity.
                if(new AdConfig(this).getExitAdFlag().equals("1")) {

                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro2Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);

                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);

                    dialogText.setOnClickListener(new Intro2ConsentClickListener(this,dialog));
                    // The dialog, with its native ad already loading, goes to the callback instead
                    // of being shown here.
                    AdsHelper.showAdOnBackPress(this, new ConsentFlowCallback(dialog));

                } else {
                    finishAffinity();
                }

            }

        }

        // True for back means super is skipped, so back only does what the branch above chose.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }


}
