/*
 * First of six how-to pages that share one layout: onCreate fills it with step one's text and
 * image, loads a native ad into its Ad_Native frame and wires the buttons to listener objects that
 * receive this activity. The isFromSplash extra sets fromSplash, which both hides the back arrow
 * and picks how the hardware back key behaves in onKeyDown. Outside the splash flow, back first
 * goes through AdsHelper.showAdOnBackPress and then the default back handling. Inside it, back
 * either prepares an exit dialog or closes the task's matching activities.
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
import app.ui.listeners.DialogShowCallback;
import app.ui.listeners.Intro1ConsentClickListener;
import app.ui.listeners.IntroNavClickListener;
import app.ui.listeners.ToggleClickListener;
import callbacks.AdCallback;

public class XVDownloader_Intro1Activity extends AppCompatActivity {

    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public ImageView introImage;
    public CardView previewButton;
    public CardView nextButton;
    public TextView detailsText;
    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xvdownloader_activity_intro);
        AdsHelper.showAdOnCreate(this);
        AdsHelper.loadNativeAd(this, (FrameLayout) findViewById(R.id.Ad_Native), null,true);

        final Intent intent = getIntent();
        // A missing intent or a missing extra both yield false, so this page acts as opened from
        // inside the app unless the caller set the extra to true.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);


        backButton = findViewById(R.id.ivBack);
        introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_1);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);
        detailsText = findViewById(R.id.tvIntroDetails);


        // With fromSplash true the arrow is hidden, which leaves the hardware back key, handled in
        // onKeyDown, as the only way back.
        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        backButton.setOnClickListener(new ToggleClickListener(this, 0));

        detailsText.setText("1. Enter the Website");

        introImage.setImageResource(R.drawable.xvdownloader_ic_htd_intro_1);

        // The first page has nothing before it, so the preview button is removed from the layout
        // instead of being wired.
        previewButton.setVisibility(View.GONE);

        nextButton.setOnClickListener(new IntroNavClickListener(this, 0));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(!fromSplash) {
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        // Runs only after the back-press ad finishes, so the default back handling
                        // that closes this page waits for the ad.
                        onBackPressed();
                    }
                });
            } else {
                // Only the exact string "1" builds the exit dialog; any other flag value closes at
                // once through finishAffinity.
                if(new AdConfig(this).getExitAdFlag().equals("1")) {

                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro1Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);

                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);

                    dialogText.setOnClickListener(new Intro1ConsentClickListener(this,dialog));
                    // The dialog is not shown here; it is handed to the callback, so anything that
                    // shows it happens through the back-press ad call.
                    AdsHelper.showAdOnBackPress(this, new DialogShowCallback(dialog));

                } else {
                    finishAffinity();
                }

            }

        }

        // For back this returns true without calling super, so the framework's default back
        // handling never runs on top of the branch above; other keys fall through to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

}
