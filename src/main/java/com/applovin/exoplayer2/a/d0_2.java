/*
 * Wraps one owner object and implements six callback interfaces, and each callback casts that same
 * owner to a different type before delegating. The owner's type therefore fixes which callback can
 * work: an OpenDialogListener, the main activity, a web view bridge, a b_2.a_2 event or an adview
 * a_2. A callback whose cast does not match the owner throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.sdk.j_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import app.ads.RateDialog;
import app.browser.ui.OpenDialogListener;

import views.ViewDetector;

import callbacks.AdCallback;

public final class d0_2 implements p_2.a_2, ViewDetector.Listener, AdCallback, WebViewCompat.WebMessageListener, RateDialog.Listener, j_2.a_2 {
    public final Object a;

    public d0_2(Object owner) {
        this.a = owner;
    }

    /**
     * Ends the dialog listener's activity and, through Activity.finishAndRemoveTask, also removes
     * its task from the recent-tasks list.
     */
    @Override
    public void onAdFinished() {
        ((OpenDialogListener) this.a).activity.finishAndRemoveTask();
    }

    /**
     * Responds to the refresh request by opening the main activity's exit dialog.
     */
    @Override
    public void refreshMain() {
        XVDownloader_MainActivity xVDownloader_MainActivity = (XVDownloader_MainActivity) this.a;
        Handler handler= XVDownloader_MainActivity.handler;
        xVDownloader_MainActivity.showExitDialog();
    }

    @Override
    public void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.a).onHandleInvocation(webView, message, uri, isMainFrame, replyProxy);
    }

    @Override
    public void invoke(Object listener) {
        a_2.J((b_2.a_2) this.a, (b_2) listener);
    }

    @Override
    public void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) this.a, view);
    }
}
