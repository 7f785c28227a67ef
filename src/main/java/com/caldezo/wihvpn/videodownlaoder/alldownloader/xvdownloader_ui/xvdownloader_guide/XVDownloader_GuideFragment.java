/*
 * Builds one guide page: it inflates the page layout, binds its views, reads a PreviewWidget from
 * the fragment arguments and shows either that widget's image or the disclaimer text, along with
 * its number and title.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import u3.PreviewWidget;

public class XVDownloader_GuideFragment extends Fragment {
    @BindView(R.id.iv_preview_intro)
    public ImageView ivPreviewIntro;
    @BindView(R.id.tv_preview_intro)
    public TextView tvDisclaimer;
    @BindView(R.id.tv_number_intro)
    public TextView tvNumberIntro;
    @BindView(R.id.tv_title_intro)
    public TextView tvTitleIntro;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.xvdownloader_fragment_guide, viewGroup, false);
        ButterKnife.bind(this, inflate);
        getContext();
        // The arguments must carry a PreviewWidget under this key, or the page cannot be filled.
        PreviewWidget widget = (PreviewWidget) getArguments().getSerializable("KEY_PREVIEW_WIDGETS");
        // A positive resource id shows the image; zero or less, such as the -1 of the disclaimer
        // page, hides the image and reveals the disclaimer text view.
        if (widget.imageResId > 0) {
            ivPreviewIntro.setImageResource(widget.imageResId);
        } else {
            ivPreviewIntro.setVisibility(View.GONE);
            tvDisclaimer.setVisibility(View.VISIBLE);
        }
        tvNumberIntro.setText(widget.number);
        tvTitleIntro.setText(widget.title);
        return inflate;
    }
}
