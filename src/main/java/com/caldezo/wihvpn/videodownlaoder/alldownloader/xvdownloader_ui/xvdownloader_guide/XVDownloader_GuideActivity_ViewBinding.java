/*
 * Connects the guide activity to its inflated layout: each required view is looked up by id in
 * source, type-checked and stored in the activity's field, and the next button also gets a
 * debounced click listener that calls onNext. unbind reverses this once by nulling the fields and
 * detaching the listener.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import me.relex.circleindicator.CircleIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XVDownloader_GuideActivity_ViewBinding implements Unbinder {
    public XVDownloader_GuideActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View nextButtonView;

    public XVDownloader_GuideActivity_ViewBinding(final XVDownloader_GuideActivity target, View source) {
        this.target = target;

        View view;
        target.indicatorPreview = Utils.castView(Utils.findRequiredView(source, R.id.indicator_preview, "field 'indicatorPreview'"), R.id.indicator_preview, "field 'indicatorPreview'", CircleIndicator.class);
        target.toolbarGuide = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_guide, "field 'toolbarGuide'"), R.id.toolbar_guide, "field 'toolbarGuide'", Toolbar.class);
        // One lookup serves both the field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'tvStatePreview' and method 'onNext'");
        target.tvStatePreview = Utils.castView(view, R.id.btn_next, "field 'tvStatePreview'", TextView.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNext();
            }
        });
        target.viewPagerPreview = Utils.castView(Utils.findRequiredView(source, R.id.view_pager_preview, "field 'viewPagerPreview'"), R.id.view_pager_preview, "field 'viewPagerPreview'", ViewPager.class);
    }

    @Override
    public void unbind() {
        XVDownloader_GuideActivity target = this.target;
        // Nulling target below makes a second unbind throw here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorPreview = null;
        target.toolbarGuide = null;
        target.tvStatePreview = null;
        target.viewPagerPreview = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
