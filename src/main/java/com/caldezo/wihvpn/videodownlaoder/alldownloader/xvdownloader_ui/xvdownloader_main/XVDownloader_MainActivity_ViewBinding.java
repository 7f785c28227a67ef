/*
 * Binds the three views of the main activity's layout to its fields, following the ButterKnife
 * binding pattern. The constructor looks each view up by id in the given root view, and `unbind`
 * clears those fields and detaches the target. `unbind` may run only once per binding.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class XVDownloader_MainActivity_ViewBinding implements Unbinder {
    public XVDownloader_MainActivity target;

    @UiThread
    public XVDownloader_MainActivity_ViewBinding(XVDownloader_MainActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails with an error naming the field when the id is absent or
        // the view has a different type.
        target.btnNavigationView = Utils.findRequiredViewAsType(source, R.id.btn_navigation_view, "field 'btnNavigationView'", BottomNavigationView.class);
        target.frContainerHome = Utils.findRequiredViewAsType(source, R.id.fr_container_home, "field 'frContainerHome'", FrameLayout.class);
        target.frameAdHome = Utils.findRequiredViewAsType(source, R.id.ad_home, "field 'frameAdHome'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XVDownloader_MainActivity target = this.target;
        // A second `unbind` finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNavigationView = null;
        target.frContainerHome = null;
        target.frameAdHome = null;
    }
}
