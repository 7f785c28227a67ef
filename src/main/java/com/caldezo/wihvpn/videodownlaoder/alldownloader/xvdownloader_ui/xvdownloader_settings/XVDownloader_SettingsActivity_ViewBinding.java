/*
 * Connects the settings activity to its layout. The constructor finds each view by id in source,
 * casts it to the type the activity's field expects, and attaches listeners that forward checked
 * changes and clicks to the activity's handler methods. Each view that gets a listener is also
 * kept in a field here so unbind can detach it later. unbind reverses this work, nulling the
 * activity's view fields and clearing each listener, and it can run only once per binding.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XVDownloader_SettingsActivity_ViewBinding implements Unbinder {
    public XVDownloader_SettingsActivity target;
    public View swGalleryView;
    public View swWifiView;
    public View cardCookiesView;
    public View cardHistoryView;
    public View cardSearchView;
    public View cardHowtoView;
    public View cardCacheView;
    public View cardFeedbackView;
    public View cardPolicyView;

    /**
     * findRequiredView throws when an id is missing from source, and the quoted text names the
     * field or method that needed the view, so a layout lacking any of these ids fails here.
     * castView fails the same way if the view has a different type.
     */
    public XVDownloader_SettingsActivity_ViewBinding(XVDownloader_SettingsActivity target, View source) {
        this.target = target;
        target.btnBack = Utils.findRequiredView(source, R.id.btn_back_settings, "field 'btnBack'");
        // This local has the same name as a field. The field is assigned just below so unbind can
        // reach the view.
        View swGalleryView = Utils.findRequiredView(source, R.id.sw_gallery, "field 'swSyncToGallery' and " + "method 'syncToGallery'");
        target.swSyncToGallery = Utils.castView(swGalleryView, R.id.sw_gallery, "field 'swSyncToGallery'", SwitchCompat.class);
        this.swGalleryView = swGalleryView;
        ((CompoundButton) swGalleryView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.syncToGallery(button, checked);
            }
        });
        View swWifiView = Utils.findRequiredView(source, R.id.sw_wifi, "field 'swWifi' and method 'wifiOnlyCheck'");
        target.swWifi = Utils.castView(swWifiView, R.id.sw_wifi, "field 'swWifi'", SwitchCompat.class);
        this.swWifiView = swWifiView;
        ((CompoundButton) swWifiView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.wifiOnlyCheck(button, checked);
            }
        });
        // These three views get no listeners, so only the activity fields hold them, and unbind
        // just nulls those fields.
        target.tvCacheSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'"), R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tvSearchEngine = Utils.castView(Utils.findRequiredView(source, R.id.tv_search_engine, "field 'tvSearchEngine'"), R.id.tv_search_engine, "field 'tvSearchEngine'", TextView.class);
        target.AdNative = Utils.castView(Utils.findRequiredView(source, R.id.Ad_Native, "field 'AdNative'"), R.id.Ad_Native, "field 'AdNative'", FrameLayout.class);
        View cardCookiesView = Utils.findRequiredView(source, R.id.card_cookies, "method 'clickClearCookie'");

        this.cardCookiesView = cardCookiesView;
        // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps opens one
        // confirmation dialog rather than several.
        cardCookiesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearCookie();
            }
        });
        View cardHistoryView = Utils.findRequiredView(source, R.id.card_history, "method 'clickClearHistory'");

        this.cardHistoryView = cardHistoryView;
        cardHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearHistory();
            }
        });
        View cardSearchView = Utils.findRequiredView(source, R.id.card_search, "method 'clickSearchEngine'");

        this.cardSearchView = cardSearchView;
        cardSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSearchEngine();
            }
        });
        View cardHowtoView = Utils.findRequiredView(source, R.id.card_howto, "method 'clickHowToDownload'");

        this.cardHowtoView = cardHowtoView;
        cardHowtoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHowToDownload();
            }
        });
        View cardCacheView = Utils.findRequiredView(source, R.id.card_cache, "method 'clickClearCache'");

        this.cardCacheView = cardCacheView;
        cardCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearCache();
            }
        });
        // The feedback and policy cards both call clickCardFeedback with the clicked view, and the
        // activity switches on that view's id.
        View cardFeedbackView = Utils.findRequiredView(source, R.id.card_feedback, "method 'clickCardFeedback'");

        this.cardFeedbackView = cardFeedbackView;
        cardFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCardFeedback(v);
            }
        });
        View policyView = Utils.findRequiredView(source, R.id.card_policy, "method 'clickCardFeedback'");

        cardPolicyView = policyView;
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCardFeedback(v);
            }
        });
    }

    /**
     * Nulls target first, so a second call hits the check above and throws instead of touching
     * fields that are already cleared.
     */
    @Override
    public void unbind() {
        XVDownloader_SettingsActivity activity = target;
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
        activity.btnBack = null;
        activity.swSyncToGallery = null;
        activity.swWifi = null;
        activity.tvCacheSize = null;
        activity.tvSearchEngine = null;
        activity.AdNative = null;
        ((CompoundButton) swGalleryView).setOnCheckedChangeListener(null);
        swGalleryView = null;
        ((CompoundButton) swWifiView).setOnCheckedChangeListener(null);
        swWifiView = null;
        cardCookiesView.setOnClickListener(null);
        cardCookiesView = null;
        cardHistoryView.setOnClickListener(null);
        cardHistoryView = null;
        cardSearchView.setOnClickListener(null);
        cardSearchView = null;
        cardHowtoView.setOnClickListener(null);
        cardHowtoView = null;
        cardCacheView.setOnClickListener(null);
        cardCacheView = null;
        cardFeedbackView.setOnClickListener(null);
        cardFeedbackView = null;
        cardPolicyView.setOnClickListener(null);
        cardPolicyView = null;
    }
}
