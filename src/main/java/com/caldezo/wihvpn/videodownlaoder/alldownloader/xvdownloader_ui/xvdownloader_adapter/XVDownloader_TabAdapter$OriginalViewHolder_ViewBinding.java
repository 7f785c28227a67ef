/*
 * Fills the four view fields of an OriginalViewHolder with views found by id in its row view, and
 * clears them again on unbind. The constructor throws if a required id is missing or its view has
 * the wrong type. Each binding can be unbound only once: a second call throws
 * IllegalStateException.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_TabAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
    public XVDownloader_TabAdapter.OriginalViewHolder target;

    public XVDownloader_TabAdapter$OriginalViewHolder_ViewBinding(XVDownloader_TabAdapter.OriginalViewHolder originalViewHolder, View view) {
        this.target = originalViewHolder;
        // The field description passed with each id names the field in the error message when
        // lookup or casting fails.
        originalViewHolder.image = Utils.castView(Utils.findRequiredView(view, R.id.tab_view, "field 'image'"), R.id.tab_view, "field 'image'", ImageView.class);
        originalViewHolder.mCloseView = Utils.castView(Utils.findRequiredView(view, R.id.closetab, "field 'mCloseView'"), R.id.closetab, "field 'mCloseView'", ImageView.class);
        originalViewHolder.name = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'name'"), R.id.title, "field 'name'", TextView.class);
        originalViewHolder.tabParent = Utils.castView(Utils.findRequiredView(view, R.id.cardTab, "field 'tabParent'"), R.id.cardTab, "field 'tabParent'", CardView.class);
    }

    @Override
    public void unbind() {
        XVDownloader_TabAdapter.OriginalViewHolder originalViewHolder = this.target;
        if (originalViewHolder != null) {
            // Clearing target first is what makes a repeated unbind reach the exception below.
            this.target = null;
            originalViewHolder.image = null;
            originalViewHolder.mCloseView = null;
            originalViewHolder.name = null;
            originalViewHolder.tabParent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
