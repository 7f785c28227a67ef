package app.util;

import android.net.Uri;
import android.webkit.WebView;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import app.browser.ui.BrowserTabListener;

import ads.AdCallback;

import webmessage.ReplyProxy;
import webmessage.WebMessage;
import webmessage.WebMessaging;

/**
 * Forwards web messages to the bridge interface, or finishes the listener's activity on completion.
 */
public final class WebViewCallbackAdapter implements AdCallback, WebMessaging.MessageListener {

    /**
     * Each callback casts target to its own type. onComplete needs a BrowserTabListener and
     * onMessage a WebViewBridgeInterface; any other type throws ClassCastException.
     */
    public final Object target;

    public WebViewCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        ((BrowserTabListener) target).activity.finish();
    }

    @Override
    public void onMessage(WebView view, WebMessage out, Uri uri, boolean isMainFrame, ReplyProxy callback) {
        ((WebViewBridgeInterface) target).onHandleCallback(view, out, uri, isMainFrame, callback);
    }
}
