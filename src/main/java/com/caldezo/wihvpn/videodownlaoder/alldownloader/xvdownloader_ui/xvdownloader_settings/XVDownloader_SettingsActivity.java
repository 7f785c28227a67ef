/*
 * Settings screen for clearing cache, cookies and browsing history, choosing a search engine,
 * toggling gallery sync and Wi-Fi-only downloads, and opening the privacy policy or the download
 * guide. getLayoutId names the layout, and initViews fills the screen: it loads the ads, reads the
 * two switch states and the stored search URL from AppSession preferences, and computes the cache
 * size shown in tvCacheSize. The companion view-binding class wires the click and checked-change
 * methods. The switch handlers write the same preference keys that initViews reads. Clearing the
 * cache re-runs initializeCache so the label reflects what is left on disk.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;

import app.ads.AdsHelper;
import app.ads.SecurePrefs;
import app.bookmarks.HistoryHelper;
import app.ui.AppSession;
import app.ui.HostFilter;

import listeners.BackClickListener;
import listeners.SearchEngineChoiceListener;
import listeners.SearchEngineOkListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import base.BaseActivity;

import callbacks.AdCallback;

public class XVDownloader_SettingsActivity extends BaseActivity {
    public static final int defaultValue = 0;
    @BindView(R.id.btn_back_settings)
    public View btnBack;
    @BindView(R.id.sw_gallery)
    public SwitchCompat swSyncToGallery;
    @BindView(R.id.sw_wifi)
    public SwitchCompat swWifi;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.tv_search_engine)
    public TextView tvSearchEngine;
    @BindView(R.id.Ad_Native)
    public FrameLayout AdNative;
    /**
     * Index into the search_engine and search_engine_url arrays. initViews sets it to the entry
     * whose URL matches the session's search URL. If nothing matches, it stays 0.
     */
    public int selectedEngine = 0;

    /**
     * Both the feedback and policy cards route here, and the clicked view's id picks the action.
     * For the policy card it reads the "url" string from SecurePrefs (empty if unset), parses it
     * into a Uri and hands it to an ACTION_VIEW intent.
     */
    @OnClick({R.id.card_feedback, R.id.card_policy})
    public void clickCardFeedback(View v) {
        switch (v.getId()) {
            case R.id.card_policy:
                /*    Private Policy*/
                new SecurePrefs(this);
                String policyUrl = SecurePrefs.prefs.getString("url", "");
                Uri uri = Uri.parse(policyUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setupToolbar() {
    }
    /**
     * Asks for confirmation first. Yes deletes the internal and external cache directories and
     * refreshes the size label. No only dismisses the dialog.
     */
    @OnClick(R.id.card_cache)
    public void clickClearCache() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    Context context = getApplicationContext();
                    Context context1 = XVDownloader_SettingsActivity.this.getApplicationContext();
                    // Any exception from either deletion is printed and swallowed, so the toast
                    // and the size refresh still run. A failure on the internal directory skips
                    // the external one.
                    try {
                        HostFilter.deleteRecursively(context1.getCacheDir());
                        HostFilter.deleteRecursively(context1.getExternalCacheDir());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(), R.string.clear_cache_success, Toast.LENGTH_SHORT).show();
                    // Recomputes from disk rather than assuming zero, so anything the deletion
                    // left behind still counts in the label.
                    initializeCache();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setMessage("Delete all cache?");
        builder.setPositiveButton("Yes", onClickListener);
        builder.setNegativeButton("No", onClickListener);
        builder.show();


    }
    /**
     * Uses the same Yes/No dialog pattern as the cache card. Yes removes every WebView cookie.
     */
    @OnClick(R.id.card_cookies)
    public void clickClearCookie() {


        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    Context context = getApplicationContext();
                    Context context1 = getApplicationContext();
                    // Passing null means no callback when removal finishes. flush then pushes the
                    // cookie store's current state to persistent storage.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    Toast.makeText(getApplicationContext(), R.string.clear_cookies_success, Toast.LENGTH_SHORT).show();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setMessage("Are you Sure to Delete all cookie?");
        builder.setPositiveButton("Yes", onClickListener);
        builder.setNegativeButton("No", onClickListener);
        builder.show();


    }
    /**
     * Uses the same confirmation pattern. Yes clears history rows through the content resolver and
     * shows a toast.
     */
    @OnClick(R.id.card_history)
    public void clickClearHistory() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    HistoryHelper.clearHistory(getContentResolver(), true, false);
                    Toast.makeText(getApplicationContext(), R.string.clear_history_success, Toast.LENGTH_SHORT).show();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setMessage("Are you Sure to Delete all history?");
        builder.setPositiveButton("Yes", onClickListener);
        builder.setNegativeButton("No", onClickListener);
        builder.show();


    }
    /**
     * Shows the engine names as a single-choice list preselected at selectedEngine. Both arrays
     * are read in the same order, so an index into one lines up with the other.
     */
    @OnClick(R.id.card_search)
    public void clickSearchEngine() {

        final String[] SEARCH_ENGINE = getResources().getStringArray(R.array.search_engine);
        String[] SEARCH_ENGINE_URL = getResources().getStringArray(R.array.search_engine_url);

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.search_engine));
        // Shared between the choice and OK listeners so OK sees the picked item
        int[] selected = {selectedEngine};
        builder.setSingleChoiceItems(SEARCH_ENGINE, selectedEngine, new SearchEngineChoiceListener(this, selected));
        builder.setPositiveButton(R.string.OK, new SearchEngineOkListener(this, selected, SEARCH_ENGINE, SEARCH_ENGINE_URL));
        // Cancel has no listener, so the dialog just closes and the pick held in the shared array
        // is not passed on.
        builder.setNegativeButton(R.string.Cancel, null);
        builder.show();


    }
    @OnClick(R.id.card_howto)
    public void clickHowToDownload() {
        startActivity(new Intent(this, XVDownloader_Intro1Activity.class));
    }


    /**
     * Back shows an ad first through AdsHelper and navigates back only from onAdFinished, so
     * leaving the screen waits on the ad callback.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdsHelper.showAdOnBackPress(this, new AdCallback() {
                @Override
                public void onAdFinished() {
                    XVDownloader_SettingsActivity.this.onBackPressed();
                }
            });
        }
        // Only back is consumed; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnCheckedChanged(R.id.sw_gallery)
    public void syncToGallery(CompoundButton btn, boolean checked) {
        // commit() writes synchronously. The key must match the one read in initViews.
        AppSession.getInstance(getApplicationContext()).prefs.edit().putBoolean("SYNC_TO_GALLERY", checked).commit();
    }

    @OnCheckedChanged(R.id.sw_wifi)
    public void wifiOnlyCheck(CompoundButton btn, boolean checked) {
        // Same rule as the gallery switch: synchronous write, and the key must match initViews.
        AppSession.getInstance(getApplicationContext()).prefs.edit().putBoolean("DOWNLOAD_WIFI_ONLY", checked).commit();
    }

    /**
     * Sums, in bytes, the lengths of the regular files under f, recursing into subdirectories, and
     * logs each entry's path and name. f must be a directory that listFiles can read: otherwise
     * listFiles returns null and requireNonNull throws NullPointerException. An empty directory
     * yields 0.
     */
    public long getDirSize(File f) {
        File[] files = f.listFiles();
        Objects.requireNonNull(files);
        long size = 0;
        long entrySize = 0;
        for (File file : files) {

            Log.d("SettingActivity", "getDirSize: " + file.getAbsolutePath());
            Log.d("SettingActivity", "getDirSize: " + file.getName());
            if (file.isDirectory()) {
                entrySize = getDirSize(file);
            } else if (file.isFile()) {
                entrySize = file.length();
            }
            size += entrySize;
        }
        return size;
    }

    /**
     * Adds the internal cache size and, when the system provides an external cache directory, its
     * size too, then formats the total in 1024-based units. Example: 1,572,864 bytes gives a log
     * ratio of about 2.06, truncated to 2, so 1572864 / 1024^2 = 1.5 and the label reads "1.5 MB".
     * A total of 500 bytes gives group 0 and "500 Bytes".
     */
    public final void initializeCache() {
        long cacheSize = 0;
        cacheSize += getDirSize(getCacheDir());
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheSize += getDirSize(externalCacheDir);
        }
        Log.d("SettingActivity", "initializeCache: " + cacheSize);
        String sizeText;
        // Keeps zero away from the logarithm below, which is undefined at zero.
        if (cacheSize <= 0) {
            sizeText = "0 Bytes";
        } else {
            String[] units = new String[]{"Bytes", "KB", "MB", "GB", "TB"};
            // Counts the whole 1024 steps in the size, that is the floor of log base 1024. The
            // result serves as both the divisor's exponent and the index into units.
            int digitGroups = (int) (Math.log10(cacheSize) / Math.log10(1024));
            // The pattern keeps at most one decimal place and adds thousands separators. For
            // example, 1023 bytes prints as "1,023 Bytes".
            sizeText = new DecimalFormat("#,##0.#").format(cacheSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

        }
        tvCacheSize.setText(sizeText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_setting;
    }


    /**
     * Starts the on-create ad and a native ad inside AdNative. It then restores both switches from
     * the preference keys the checked-change handlers write, each defaulting to off.
     */
    @Override
    public void initViews() {
        AdsHelper.showAdOnCreate(this);
        AdsHelper.loadNativeAd(this, AdNative, null, true);
        btnBack.setOnClickListener(new BackClickListener(this));
        swWifi.setChecked(AppSession.getInstance(getApplicationContext()).prefs.getBoolean("DOWNLOAD_WIFI_ONLY", false));
        swSyncToGallery.setChecked(AppSession.getInstance(getApplicationContext()).prefs.getBoolean("SYNC_TO_GALLERY", false));
        final String[] SEARCH_ENGINE = getResources().getStringArray(R.array.search_engine);
        String[] SEARCH_ENGINE_URL = getResources().getStringArray(R.array.search_engine_url);
        String searchUrl = AppSession.getInstance(getApplicationContext()).getSearchUrl();
        // Looks for the engine whose URL exactly equals the stored search URL. If none matches,
        // tvSearchEngine keeps its layout text.
        for (int i = 0; i < SEARCH_ENGINE_URL.length; i++) {
            if (searchUrl.equals(SEARCH_ENGINE_URL[i])) {
                tvSearchEngine.setText(SEARCH_ENGINE[i]);
                selectedEngine = i;
                break;
            }
        }
        initializeCache();
    }


      /**
       * Delegates to the default back handling. onKeyDown reaches this through the ad callback.
       */
      @Override
        public void onBackPressed () {
            super.onBackPressed();
        }


}
