/*
 * Shows a four-page swipeable intro: initViews attaches a PreviewPagerAdapter to the pager, ties
 * the circle indicator to both, then fills the adapter with three illustrated steps and a
 * text-only disclaimer page. The next button either advances one page or closes the screen on the
 * last page, based on currentPage. A PreviewPageListener is registered with this activity on the
 * pager, and the toolbar's navigation icon ends the task.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import base.BaseActivity;

import u3.PreviewPageListener;
import u3.PreviewPagerAdapter;
import u3.PreviewWidget;

public class XVDownloader_GuideActivity extends BaseActivity {
    @BindView(R.id.indicator_preview)
    public CircleIndicator indicatorPreview;
    @BindView(R.id.toolbar_guide)
    public Toolbar toolbarGuide;
    @BindView(R.id.btn_next)
    public TextView tvStatePreview;
    @BindView(R.id.view_pager_preview)
    public ViewPager viewPagerPreview;
    public Context context;
    public PreviewPagerAdapter pagerAdapter;

    /**
     * Index of the shown page; onNext treats 3 as the last of the four pages built in initViews.
     */
    public int currentPage = 0;


    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_guide;
    }

    @Override
    public void onAfterSetup() {

    }

    @Override
    public void initViews() {
        this.context = this;
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        viewPagerPreview.setAdapter(pagerAdapter);
        // The indicator reads its dot count from the pager, so the adapter must already be set on
        // the pager.
        indicatorPreview.setViewPager(viewPagerPreview);
        // Keeps the indicator in sync with the adapter's data
        pagerAdapter.registerDataSetObserver(indicatorPreview.getDataSetObserver());
        ArrayList<PreviewWidget> widgetList = new ArrayList<>();
        PreviewWidget previewWidget1 =
                new PreviewWidget("1", context.getString(R.string.description_widget_step_1), R.drawable.xvdownloader_btn_intro_0);
        PreviewWidget previewWidget2 =
                new PreviewWidget("2", context.getString(R.string.description_widget_step_2), R.drawable.xvdownloader_btn_intro_1);
        PreviewWidget previewWidget3 =
                new PreviewWidget("3", context.getString(R.string.description_widget_step_3), R.drawable.xvdownloader_btn_intro_2);
        // The -1 image id marks the disclaimer page: the guide fragment only shows an image for
        // ids above 0 and otherwise shows its disclaimer text.
        PreviewWidget previewWidget4 = new PreviewWidget("4", context.getString(R.string.disclaimer), -1);
        widgetList.add(previewWidget1);
        widgetList.add(previewWidget2);
        widgetList.add(previewWidget3);
        widgetList.add(previewWidget4);
        // Clearing before adding replaces any earlier pages, and the notify call refreshes both
        // the pager and, through the registered observer, the indicator.
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(widgetList);
        pagerAdapter.notifyDataSetChanged();
        viewPagerPreview.addOnPageChangeListener(new PreviewPageListener(this));
        toolbarGuide.setNavigationOnClickListener(view -> finishAndRemoveTask());
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // On the fourth page the screen closes; otherwise it moves one page on, e.g. from 1 to 2.
        if (currentPage == 3) finish();
        else viewPagerPreview.setCurrentItem(currentPage + 1);
    }
}
