/*
 * Runs a three-page intro pager with a row of dot indicators and a next button, after optionally
 * loading ads or warning about a missing network connection. The `pageIndex` cell holds the
 * current page; the next-button listener and the page-change listener both update it, so tapping
 * and swiping stay in step. On the last page the next button stores `isUserFirstTime` as false and
 * calls `onBackPressed`. That opens the main activity and finishes this one, so the intro is not
 * kept on the back stack.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdsHelper;
import app.ads.NetworkSettingsListener;
import app.ads.NetworkUtils;
import app.ads.SecurePrefs;
import app.ui.listeners.IntroFragment;

public class XVDownloader_IntroActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public ImageView[] dots;
    public ImageView nextButton;
    public IntroFragment fragment2, fragment3, fragment1;

    /**
     * Keeps fragments and titles in two parallel lists; `addPage` appends to both, so index i in
     * each refers to the same page.
     */
    public static class IntroPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as unchanged means `notifyDataSetChanged` keeps the existing
            // page fragments instead of recreating them.
            return POSITION_UNCHANGED;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions beyond the pages added with `addPage` throw from `List.get`, so `getCount`
            // must stay the only source of the page count.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    public int dotCount;
    /**
     * Single shared cell holding the current page index (0 to 2), written by both the next button
     * and `onPageSelected`.
     */
    public final int[] pageIndex = new int[]{0};

    @Override
    public void onBackPressed() {
        // Back from the intro always leads forward to the main activity, and this activity is
        // finished so it cannot be returned to.
        startActivity(new Intent(this, XVDownloader_MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_intro);

        final String addStatus = new SecurePrefs(this).getAddStatus();
        // Ads are skipped entirely when the stored ad status is "0"; any other value goes on to
        // the connectivity check.
        if (!addStatus.equals("0")) {
            if (NetworkUtils.isNetworkConnected(XVDownloader_IntroActivity.this)) {
                AdsHelper.showAdOnCreate(this);
                FrameLayout frameLayout = findViewById(R.id.Ad_Native);
                FrameLayout frameLayout1 = findViewById(R.id.Ad_Banner);
                // Both the native frame and the banner frame are handed to the ad helper together.
                AdsHelper.loadNativeAd(XVDownloader_IntroActivity.this, frameLayout, frameLayout1, true);
            } else {
                String ddd = "" + getString(R.string.tools_txt_network_alert);
                // Without a connection a non-cancelable alert is shown, whose only button is wired
                // to `NetworkSettingsListener`.
                AlertDialog alertDialog = new AlertDialog.Builder(XVDownloader_IntroActivity.this).create();
                alertDialog.setMessage(ddd);
                alertDialog.setCancelable(false);

                NetworkSettingsListener listener = new NetworkSettingsListener(this, alertDialog);
                alertDialog.setButton("Network Setting", listener);

                alertDialog.show();
                // Connectivity is checked again right after showing the alert: if connected the
                // alert closes, otherwise a toast asks the user to check again.
                if (NetworkUtils.isNetworkConnected(XVDownloader_IntroActivity.this)) {
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(XVDownloader_IntroActivity.this, "Please Check Again\n Make Sure you are Connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }
        }
        Window window = getWindow();
        window.setStatusBarColor(Color.parseColor("#2D2D2D"));
        View decorView = getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other flag, so status bar icons
        // draw light on the dark bar color.
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

        viewPager = findViewById(R.id.helpPager);
        dotsLayout = findViewById(R.id.SliderDots);
        nextButton = findViewById(R.id.ivNext);

        Handler handler = new Handler();
        IntroPagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());

        // Each intro page is the same fragment class, told its page number 0, 1 or 2 through the
        // `int_data` argument.
        if (fragment1 == null) {
            fragment1 = new IntroFragment();
            Bundle args = new Bundle();
            args.putInt("int_data", 0);
            fragment1.setArguments(args);
        }
        if (fragment2 == null) {
            fragment2 = new IntroFragment();
            Bundle args = new Bundle();
            args.putInt("int_data", 1);
            fragment2.setArguments(args);
        }
        if (fragment3 == null) {
            fragment3 = new IntroFragment();

            Bundle args = new Bundle();
            args.putInt("int_data", 2);
            fragment3.setArguments(args);
        }

        adapter.addPage(fragment1, "0");
        adapter.addPage(fragment2, "1");
        adapter.addPage(fragment3, "2");

        // With the three pages added, `dotCount` is 3, so three indicator images are created.
        dotCount = adapter.getCount();
        dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            // Each dot gets weight 1 out of a weight sum of `dotCount`, so three dots each take a
            // third of the row; the right margin of 10 separates them.
            dotsLayout.setWeightSum(dotCount);
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.abc_non_active_main_img));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 10, 0);

            params.weight = 1;
            dotsLayout.addView(dots[i], params);
        }

        // The first dot starts active because the pager starts on page 0.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.abc_active_small));


        nextButton.setOnClickListener(v -> {
            // Index 2 is the last of the three pages, so next there finishes the intro instead of
            // advancing.
            if (pageIndex[0] == 2) {
                new SecurePrefs(XVDownloader_IntroActivity.this).editor.putBoolean("isUserFirstTime", false).commit();
                onBackPressed();
            } else {
                pageIndex[0]++;
                // Moving the pager also fires `onPageSelected`, which writes the same index back
                // and updates the dots.
                viewPager.setCurrentItem(pageIndex[0]);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to inactive before the selected one is marked. For example,
                // swiping from page 0 to 1 leaves only dot 1 active and sets `pageIndex` to 1, so
                // the next tap goes to page 2.
                for (int i = 0; i < dotCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(XVDownloader_IntroActivity.this, R.drawable.abc_non_active_main_img));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(XVDownloader_IntroActivity.this, R.drawable.abc_active_small));

                pageIndex[0] = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setCurrentItem(0);
        pageIndex[0] = 0;
        // Keeps one page on each side of the current one alive in memory.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
