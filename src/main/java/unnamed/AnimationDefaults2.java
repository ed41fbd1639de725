/*
 * Holds two shared animation constants that are set once when the class loads: a rotation value of
 * 90.0f and a fade spec built with 250 and the default easing curve.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.unit.Dp;

public abstract class AnimationDefaults2 {
    public static final float ROTATION_DEGREES;
    public static final TweenSpec FADE_SPEC;

    static {
        Dp.Companion companion = Dp.Companion;
        ROTATION_DEGREES = 90.0f;
        FADE_SPEC = androidx.compose.animation.core.b.d(250, 0, 2, EasingCurves.DEFAULT);
    }
}
