// Stand-in for an ad SDK internal (not served): tracks a view for impressions.
package ads;

import android.view.View;

public interface ViewTracker {
    void track(View view);
}
