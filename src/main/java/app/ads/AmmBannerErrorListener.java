/*
 * Final step of the fg chain. When the AMM request started by FbBannerListener fails, this class
 * logs the error, hides the small template and restores the default banner in that listener's
 * container.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class AmmBannerErrorListener extends r6.d_2 {

    public final FbBannerListener fbBannerListener;
    public final ToolsCustomeTemplate template;

    public AmmBannerErrorListener(FbBannerListener fbBannerListener, ToolsCustomeTemplate template) {
        this.fbBannerListener = fbBannerListener;
        this.template = template;
    }

    @Override
    public void b(r6.l_2 i) {
        Log.d("publoader_log", " Banner Add → fg → AMM banner error, Error code is -> " + i.a + " Error Msg is -> " + i.b);

        template.setVisibility(View.GONE);
        // It replaces the default banner placed in loadBanner.
        AdBannerLoader.showDefaultBanner(fbBannerListener.group, fbBannerListener.context);

    }
}
