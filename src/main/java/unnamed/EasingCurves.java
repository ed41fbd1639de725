/*
 * Shares three cubic Bézier easings, each given by control points x1, y1, x2, y2, plus one
 * EasingCurve instance, all built once when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class EasingCurves {
    public static final CubicBezierEasing STANDARD = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final CubicBezierEasing DECELERATE = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
    public static final CubicBezierEasing ACCELERATE = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
    public static final EasingCurve CURVE = new EasingCurve();
}
