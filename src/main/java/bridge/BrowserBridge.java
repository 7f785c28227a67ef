/*
 * Only stores the fragment it is built with and has no methods of its own.
 */
package bridge;

import androidx.fragment.app.Fragment;

/** Points the shared video session at the browser tab that shows its videos. */
public class BrowserBridge {
    public final Fragment fragment;

    public BrowserBridge(Fragment fragment) {
        this.fragment = fragment;
    }
}
