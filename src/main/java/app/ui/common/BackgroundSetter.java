/*
 * Runnable that sets a fixed drawable as a view's background, so the change can be posted to run
 * later, for example on the UI thread.
 */
package app.ui.common;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundSetter implements Runnable {
    public final View view;
    public final Drawable drawable;
    public BackgroundSetter(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        view.setBackground(drawable);
    }
}
