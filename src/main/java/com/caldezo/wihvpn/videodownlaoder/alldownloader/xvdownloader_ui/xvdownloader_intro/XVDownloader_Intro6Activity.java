/*
 * Last how-to page, with no step text or image of its own. navigate(true) ends the walkthrough:
 * from the splash it disables both buttons and starts the main screen, and in either mode it
 * finishes this page. navigate(false) opens page five. fromSplash comes from the isFromSplash
 * extra and, as on the other pages, hides the back arrow and decides in onKeyDown between the
 * back-press ad followed by default back, and the exit dialog or finishAffinity.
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
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdConfig;
import app.ads.AdsHelper;
import app.ui.listeners.Intro3NavClickListener;
import app.ui.listeners.DialogShowCallback;
import app.ui.listeners.Intro6ConsentClickListener;
import app.ui.listeners.IntroSkipClickListener;
import app.ui.listeners.NativeAdClickListener;
import callbacks.AdCallback;

public class XVDownloader_Intro6Activity extends AppCompatActivity {


    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public CardView previewButton;
    public CardView nextButton;
    public ImageView backButton;

    public final void navigate(boolean isDefaultIntro) {

       if(isDefaultIntro) {
           if(fromSplash) {
               // Both buttons stop taking clicks before the main screen starts, so a second tap
               // cannot start it again while this page finishes.
               previewButton.setClickable(false);
               nextButton.setClickable(false);
               // The main screen gets no isFromSplash extra; the flag stops at this page.
               startActivity(new Intent(this, XVDownloader_MainActivity.class));

           }
           // Runs in both modes; when opened from inside the app, no new screen is started, and
           // finishing just returns to whatever is below.
           finish();
       } else {
           Intent intent = new Intent(this, XVDownloader_Intro5Activity.class );
           intent.putExtra("isFromSplash", fromSplash);
           // No finish() follows here, so this page remains on the stack under page five.
           startActivity(intent);
       }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xvdownloader_activity_intro);
        AdsHelper.showAdOnCreate(this);
        AdsHelper.loadNativeAd(this, (FrameLayout) findViewById(R.id.Ad_Native), null,true);

        final Intent intent = getIntent();
        // A null intent or an absent extra leaves this false.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);


        backButton = findViewById(R.id.ivBack);
        ImageView introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_6);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);


        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        // The back arrow uses the same listener class as page three's next button, here given 1
        // instead of 0.
        backButton.setOnClickListener(new Intro3NavClickListener(this, 1));

        previewButton.setOnClickListener(new IntroSkipClickListener(this, 0));
        nextButton.setOnClickListener(new NativeAdClickListener(this, 0));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Not from the splash: the ad runs first, and onBackPressed is triggered only from its
            // finish callback.
            if(!fromSplash) {
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        onBackPressed();
                    }
                });
            } else {
                // From the splash, exactly "1" selects the exit dialog; any other value takes the
                // finishAffinity branch.
                if(new AdConfig(this).getExitAdFlag().equals("1")) {

                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro6Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);
                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);

                    dialogText.setOnClickListener(new Intro6ConsentClickListener(this,dialog));
                    // The dialog, with a native ad loading into it, goes to the callback instead
                    // of being shown directly.
                    AdsHelper.showAdOnBackPress(this, new DialogShowCallback(dialog));

                } else {
                    // Closes this page and the activities below it that share its affinity.
                    finishAffinity();
                }

            }

        }
        // Back is consumed, so super never adds its own back handling to the branch above.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }



}
