// Stand-in for an AppLovin SDK internal (black-view detector): the listener type a merged listener declares.
package views;

import android.view.View;

public class ViewDetector {
    public interface Listener {
        void onBlackViewDetected(View view);
    }
}
