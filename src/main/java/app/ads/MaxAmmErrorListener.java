/*
 * Last step of the mg chain. When the AMM request started by MaxBannerListener fails, this class
 * logs the error code and message, hides the template and restores the default banner in
 * MaxBannerListener's container.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class MaxAmmErrorListener extends r6.d_2 {

    public final MaxBannerListener parent;
    public final ToolsCustomeTemplate template;

    public MaxAmmErrorListener(MaxBannerListener maxBannerListener, ToolsCustomeTemplate template) {
        this.parent = maxBannerListener;
        this.template = template;
    }

    @Override
    public void b(r6.l_2 i) {
        Log.d("publoader_log", " Banner Add → mg → AMM banner error, Error code is -> " + i.a + " Error Msg is -> " + i.b);

        template.setVisibility(View.GONE);
        AdBannerLoader.showDefaultBanner(parent.group, parent.context);
    }
}
