/*
 * Fourth how-to page, on the shared layout with page four's image and an empty details text.
 * navigate(true) opens page five and finishes this one; navigate(false) opens page three. Both
 * directions carry fromSplash in the isFromSplash extra. onKeyDown follows the same split as the
 * other pages: when not from the splash, the back-press ad and then the default back handling;
 * when from it, an exit dialog or finishAffinity.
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
import app.ui.listeners.Intro4ConfirmClickListener;
import app.ui.listeners.Intro4MainCallback;
import app.ui.listeners.Intro4SkipClickListener;
import app.ui.listeners.Intro4ToggleClickListener;
import app.ui.listeners.IntroNavClickListener;
import callbacks.AdCallback;

/**
 * Fourth intro page; moving forward goes on to page 5, and moving back starts page 3 without
 * finishing this page.
 */
public class XVDownloader_Intro4Activity extends AppCompatActivity {


    public static final int DEFAULT_STEP = 0;
    public boolean fromSplash;
    public ImageView introImage;
    public CardView previewButton;
    public CardView nextButton;
    public TextView detailsText;
    public ImageView backButton;

    public final void navigate(boolean isDefaultIntro) {
        // Going forward continues to page 5 (page 6 ends the how-to pages) and finishes this one.
        if(isDefaultIntro) {
            // isFromSplash is copied into each intent, so every later page reads the same mode in
            // its onCreate.
            Intent intent = new Intent(this, XVDownloader_Intro5Activity.class );
            intent.putExtra("isFromSplash", fromSplash);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, XVDownloader_Intro3Activity.class );
            intent.putExtra("isFromSplash", fromSplash);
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
        // A null intent or an absent extra gives false.
        fromSplash = intent != null && intent.getBooleanExtra("isFromSplash", false);


        backButton = findViewById(R.id.ivBack);
        introImage = findViewById(R.id.ivIntroImg);
        ImageView ivMyHelpDot = findViewById(R.id.help_dot_4);
        previewButton = findViewById(R.id.btnPreview);
        nextButton = findViewById(R.id.btnNext);
        detailsText = findViewById(R.id.tvIntroDetails);


        backButton.setVisibility(fromSplash ? View.GONE: View.VISIBLE);
        // This is the same view as backButton, looked up again by id; its listener receives this
        // activity and 1, where pages one and two pass 0 and page three passes no number.
        findViewById(R.id.ivBack).setOnClickListener(new IntroNavClickListener(this, 1));

        // Set to an empty string, so this page shows no step text beside its image.
        detailsText.setText("");
        introImage.setImageResource(R.drawable.xvdownloader_ic_htd_intro_4);

        previewButton.setOnClickListener(new Intro4ToggleClickListener(this, 0));

        // Next uses a listener that takes only the activity, unlike the preview listener, which
        // also gets 0.
        nextButton.setOnClickListener(new Intro4SkipClickListener(this));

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
                // Not from the splash: the ad plays, and its finish callback then runs the default
                // back handling.
                AdsHelper.showAdOnBackPress(this, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        onBackPressed();
                    }
                });
            } else {
                // From the splash, only a flag equal to "1" builds the exit dialog.
                if(new AdConfig(this).getExitAdFlag().equals("1")) {


                    final BottomSheetDialog dialog = new BottomSheetDialog(XVDownloader_Intro4Activity.this);
                    dialog.setContentView(R.layout.xvdownloader_exit_popup);
                    AdsHelper.loadNativeAd(this, (FrameLayout) dialog.findViewById(R.id.Ad_Native), null,true);


                    TextView dialogText  = dialog.findViewById(R.id.dialog_text);

                    dialogText.setOnClickListener(new Intro4ConfirmClickListener(this,dialog));
                    // The prepared dialog goes to this callback along with 0; it is not shown
                    // directly here.
                    AdsHelper.showAdOnBackPress(this, new Intro4MainCallback(dialog, 0));

                } else {
                    // Without the exit dialog, finishAffinity closes this page together with the
                    // activities below it that share its affinity.
                    finishAffinity();
                }

            }

        }
        // Returning true for back keeps super from also running the default back action.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

}
