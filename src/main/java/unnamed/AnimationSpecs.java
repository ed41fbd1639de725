/*
 * Holds one shared tween animation spec built on the standard easing curve.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec defaultTween = new TweenSpec(15, 0, EasingCurves.standard, 2, null);
}
