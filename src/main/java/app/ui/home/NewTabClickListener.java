/*
 * Session listener run when a tab is picked. Unless the home fragment is paused, it records the
 * tab id as the session's last one and pops the fragment back stack. It then starts the browser
 * screen with the resolved URL and the tab id as extras.
 */
package app.ui.home;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.AppSession;
import app.ui.UrlUtils;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class NewTabClickListener implements AppSession.SessionListener {

    public final XVDownloader_HomeFragment fragment;

    public NewTabClickListener(XVDownloader_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate(long tabId, String url) {
        Log.d(
                "TabDebug", "XVDownloader_HomeFragment onNewTabClick : "
                        + tabId + ", url =" + url
                        + ", isPause = " + fragment.paused);

        // While the fragment is paused the update is dropped entirely. No id is recorded and no
        // browser opens.
        if ( fragment.paused) {
            return;
        }

        AppSession.getInstance( fragment.context).lastId = tabId;

        // pops the top back-stack entry (the tab list) before opening the browser
        FragmentManager fm = ((AppCompatActivity)  fragment.context)
                .getSupportFragmentManager();
        // The fragment manager comes from casting the context to AppCompatActivity, so this path
        // needs an activity context. popBackStack is asynchronous and takes effect on a later
        // main-loop pass.
        fm.popBackStack();

        Intent i = new Intent(fragment.context, XVDownloader_BrowserActivity.class);
        // The URL is resolved before it goes into the extra, so the browser receives the resolved
        // form.
        url = UrlUtils.resolveUrl(fragment.context, url);
        i.putExtra("EXTRA_URL", url);
        // NEW_TAB_ID carries the tab id as a long.
        i.putExtra("NEW_TAB_ID", tabId);
        fragment.startActivity(i);
    }

}
