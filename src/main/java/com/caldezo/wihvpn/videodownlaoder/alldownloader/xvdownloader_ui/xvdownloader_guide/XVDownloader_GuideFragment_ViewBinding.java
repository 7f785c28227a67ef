/*
 * Connects a guide page fragment to its layout by finding each of its four views by id, checking
 * its type and storing it in the fragment's field. unbind nulls those fields and may run only
 * once.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_GuideFragment_ViewBinding implements Unbinder {
    public XVDownloader_GuideFragment target;

    public XVDownloader_GuideFragment_ViewBinding(XVDownloader_GuideFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted field name if the id is absent from the inflated
        // layout; castView fails the same way if the view is not the expected class.
        target.ivPreviewIntro = Utils.castView(Utils.findRequiredView(source, R.id.iv_preview_intro, "field 'ivPreviewIntro'"), R.id.iv_preview_intro, "field 'ivPreviewIntro'", ImageView.class);
        target.tvDisclaimer = Utils.castView(Utils.findRequiredView(source, R.id.tv_preview_intro, "field 'tvDisclaimer'"), R.id.tv_preview_intro, "field 'tvDisclaimer'", TextView.class);
        target.tvNumberIntro = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_intro, "field 'tvNumberIntro'"), R.id.tv_number_intro, "field 'tvNumberIntro'", TextView.class);
        target.tvTitleIntro = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_intro, "field 'tvTitleIntro'"), R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    }

    @Override
    public void unbind() {
        XVDownloader_GuideFragment target = this.target;
        // target is cleared below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreviewIntro = null;
        target.tvDisclaimer = null;
        target.tvNumberIntro = null;
        target.tvTitleIntro = null;
    }
}
