/*
 * Shared alpha animation from full opacity down to half; every caller gets the same static
 * instance.
 */
package app.ui.common;

import android.view.animation.AlphaAnimation;

public class FadeAnimations {

    public static final AlphaAnimation FADE_ANIMATION = new AlphaAnimation(1.0f, 0.5f);
}
