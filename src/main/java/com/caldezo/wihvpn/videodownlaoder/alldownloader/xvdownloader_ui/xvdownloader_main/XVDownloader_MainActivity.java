/*
 * Hosts the app's main screen: a bottom navigation bar swaps the home, download and file-manager
 * fragments in one container. On creation it installs a static handler, clears the first-time
 * flag, may open the guide screen and resets a stored in-app state. `initViews` requests storage
 * permissions, and `onRequestPermissionsResult` reports denials under the same request code. Back
 * presses go through a rating dialog, falling back to `showExitDialog` on any exception; the exit
 * dialog either closes the whole task or shows an ad-backed bottom sheet.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide.XVDownloader_GuideActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.XVDownloader_DownloadFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode.XVDownloader_UnlockAppOnResume2Activity;
import com.applovin.exoplayer2.a.d0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;

import app.ads.AdsHelper;
import app.ads.RateDialog;
import app.ads.SecurePrefs;
import base.BaseActivity;
import feature.FeatureGate;
import app.ui.HostFilter;
import app.ui.listeners.DialogShowCallback;
import handlers.ExitPopupClickListener;
import handlers.MainHandlerCallback;
import lock.LockPrefs;

import java.util.ArrayList;

public class XVDownloader_MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {

    /**
     * Static handler, replaced with a new one wrapping `MainHandlerCallback` for this activity on
     * every `onCreate`.
     */
    public static Handler handler;
    @BindView(R.id.btn_navigation_view)
    public BottomNavigationView btnNavigationView;
    public SecurePrefs preferences;
    @BindView(R.id.fr_container_home)
    public FrameLayout frContainerHome;
    @BindView(R.id.ad_home)
    public FrameLayout frameAdHome;

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_main;
    }

    @Override
    public void initViews() {

        btnNavigationView.setOnItemSelectedListener(this);
        // The home fragment is placed first, so the container is never empty before a tab is
        // chosen.
        replaceFragment(false, R.id.fr_container_home, new XVDownloader_HomeFragment());

        // Collects only the storage permissions not yet granted, so no request is made when both
        // are held.
        ArrayList<String> listPermissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 1001 is the one `onRequestPermissionsResult` checks.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1001);
        }

        // When the download item is the selected menu id, the download fragment replaces home and
        // the matching tab is highlighted.
        if (selectedMenuItemId > 0 && selectedMenuItemId == R.id.action_bottom_download) {
            replaceFragment(false, R.id.fr_container_home, new XVDownloader_DownloadFragment());
            btnNavigationView.setSelectedItemId(R.id.action_bottom_download);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(new MainHandlerCallback(this));
        preferences = new SecurePrefs(this);
        Log.e("IS_FIRST", " set value is user first time open -> " + preferences.prefs.getBoolean("isUserFirstTime", true));
        // The first-time flag is read only for logging and is then set to false on every creation
        // of this screen.
        preferences.editor.putBoolean("isUserFirstTime", false).commit();
        // The config's "Guidescreen" switch shows the guide over the main screen when it opens.
        if (savedInstanceState == null && "1".equals(preferences.prefs.getString("guidescreen", ""))) {
            // Checking for no saved state keeps the guide from reopening when the activity is
            // recreated, for example after rotation.
            startActivity(new Intent(this, XVDownloader_GuideActivity.class));
        }

        SharedPreferences sharedPreferences = getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", Context.MODE_PRIVATE);
        // When the stored `STATE_IN_APP` flag is true, it is handed to `HostFilter` to be set back
        // to false.
        boolean inAppState = sharedPreferences.getBoolean("STATE_IN_APP", false);
        if (inAppState) {
            HostFilter.setInAppState(this, false);
        }
    }

    /** Bottom navigation: puts the chosen tab's fragment into the container. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any item other than download or files, including home, falls through to the home
        // fragment.
        int id = item.getItemId();
        if (id == R.id.action_bottom_download) {
            replaceFragment(false, R.id.fr_container_home, new XVDownloader_DownloadFragment());
        } else if (id == R.id.action_bottom_files) {
            replaceFragment(false, R.id.fr_container_home, new XVDownloader_FileManagerFragment());
        } else {
            replaceFragment(false, R.id.fr_container_home, new XVDownloader_HomeFragment());
        }
        // Returning true lets the navigation bar show the tapped item as selected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.xvdownloader_menu_bottom_navigation, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One toast is shown per denied permission, so two denials give two toasts.
        if (requestCode == 1001) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("vddUrl", "XVDownloader_HomeFragment, XVDownloader_MainActivity onResume : ");
    }

    @Override
    public void checkAppLock() {
        // The lock screen opens only when the stored unlock flag is true and a passcode is set; in
        // every other case an ad is shown instead.
        final boolean isEnabled = LockPrefs.getInstance(this).preferences.getBoolean("KEY_APP_IS_UNLOCKED", false);
        final String functionName = FeatureGate.getInstance().getPasscode(this);
        if (!isEnabled || TextUtils.isEmpty(functionName)) {
            AdsHelper.showAdOnCreate(this);
        } else {
            final Intent intent = new Intent(this, XVDownloader_UnlockAppOnResume2Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // `FLAG_ACTIVITY_SINGLE_TOP` stops a second copy of the lock screen from stacking when
            // it is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            RateDialog rateDialog = new RateDialog(this, new d0_2(this));

            // When the user has rated and adHandler is set, refreshMain() runs and the rating
            // dialog is not shown.
            if (rateDialog.adHandler != null) {
                SecurePrefs prefs = new SecurePrefs(this);
                // `isUserRated` defaults to false, so the rating dialog is shown unless the user
                // is recorded as having rated.
                boolean hasRated = prefs.prefs.getBoolean("isUserRated", false);

                // Already rated: skip the rating dialog
                if (hasRated) {
                    ((d0_2) rateDialog.adHandler).refreshMain();
                    return;
                }
            }

            // Reached when there is no ad handler or the user has not rated yet.
            rateDialog.dialog.show();

        } catch (Exception exception) {
            // Any exception while building or showing the rating dialog falls back to the exit
            // dialog.
            exception.printStackTrace();
            showExitDialog();
        }
    }

    public void showExitDialog() {
        SecurePrefs prefs = new SecurePrefs(this);
        final String addStatus = prefs.getAddStatus();
        // Any ad status other than "1" finishes every activity in the task at once with no dialog.
        if (!addStatus.equals("1")) {
            finishAffinity();
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(XVDownloader_MainActivity.this);
        bottomSheetDialog.setContentView(R.layout.xvdownloader_exit_popup);
        FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.Ad_Native);
        // A null banner frame is passed because the exit sheet only carries a native ad slot.
        AdsHelper.loadNativeAd(XVDownloader_MainActivity.this, frameLayout, null, true);
        TextView textView = bottomSheetDialog.findViewById(R.id.dialog_text);

        textView.setOnClickListener(new ExitPopupClickListener(this, bottomSheetDialog));
        // The bottom sheet is not shown directly; `DialogShowCallback` receives it and is passed
        // to the back-press ad call.
        AdsHelper.showAdOnBackPress(XVDownloader_MainActivity.this, new DialogShowCallback(bottomSheetDialog));
    }
}
