package app.util;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import app.browser.ui.BrowserTabListener;

import callbacks.AdCallback;

/**
 * Forwards web messages to the bridge interface, or finishes the listener's activity on completion.
 */
public final class WebViewCallbackAdapter implements AdCallback, WebViewCompat.WebMessageListener {

    /**
     * Each callback casts target to its own type. onAdFinished needs a BrowserTabListener and
     * onPostMessage a WebViewBridgeInterface; any other type throws ClassCastException.
     */
    public final Object target;

    public WebViewCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        ((BrowserTabListener) target).activity.finish();
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat out, Uri uri, boolean isMainFrame, JavaScriptReplyProxy callback) {
        ((WebViewBridgeInterface) target).onHandleInvocation(view, out, uri, isMainFrame, callback);
    }
}
