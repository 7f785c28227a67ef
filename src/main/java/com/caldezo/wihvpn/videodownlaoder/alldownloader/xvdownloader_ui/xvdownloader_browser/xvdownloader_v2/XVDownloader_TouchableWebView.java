/*
 * Overrides only touch handling; everything else is the stock WebView.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/** The tab's WebView; while touched it keeps its parents from taking the gesture. */
public class XVDownloader_TouchableWebView extends WebView {
    public XVDownloader_TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // Down and move ask the parent chain not to intercept, which keeps a swipe inside the
            // page; the up event releases the hold, so parents can intercept again on the next
            // gesture.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
