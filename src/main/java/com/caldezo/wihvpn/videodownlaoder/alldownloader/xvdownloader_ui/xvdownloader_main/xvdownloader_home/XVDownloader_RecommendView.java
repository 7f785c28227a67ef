/*
 * Inflates its layout, then builds one tile per entry of two paired string arrays, with names
 * giving the text and urls the target. Each tap goes through AdsHelper.showAdOnBackPress with a
 * CallbackAdapter holding this view and the tile's URL, so the site opens from that callback once
 * the ad step reports back.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import app.ads.AdsHelper;
import app.ui.listeners.CallbackAdapter;

/**
 * Tiles of recommended sites. A tap shows an ad, then CallbackAdapter opens the site in the
 * browser (in a new tab when a listener is set).
 */
public class XVDownloader_RecommendView extends FrameLayout {
    public final Context context;
    public final RecommendListener listener;

    public XVDownloader_RecommendView(Context context, Activity activity) {
        // Same as the three-argument form with a null listener.
        this(context, activity, null);
    }

    public XVDownloader_RecommendView(Context context, Activity activity, RecommendListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.xvdownloader_recommend_view, this, true);
        ViewGroup tiles = findViewById(R.id.grid_recommend);
        String[] names = getResources().getStringArray(R.array.recommend_site_names);
        // urls is read at the same index as names, so it must have at least as many entries, or
        // the loop throws ArrayIndexOutOfBoundsException.
        String[] urls = getResources().getStringArray(R.array.recommend_site_urls);
        for (int i = 0; i < names.length; i++) {
            // Inflated with attachToRoot false so the tile gets layout params from the grid, then
            // added with addView.
            TextView tile = (TextView) inflater.inflate(R.layout.xvdownloader_item_recommend, tiles, false);
            tile.setText(names[i]);
            // Copied into a loop-local so each tile's lambda keeps its own URL.
            String url = urls[i];
            // The activity, not the context, is what the ad code receives.
            tile.setOnClickListener(v -> AdsHelper.showAdOnBackPress(activity, new CallbackAdapter(this, url, 1)));
            tiles.addView(tile);
        }
    }

    /** Given by the host that keeps the tabs; CallbackAdapter reads it to open a new tab. */
    public interface RecommendListener {
    }
}
