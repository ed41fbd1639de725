/*
 * Coroutine context element that reports an animation duration scale factor.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

public interface DurationScaleElement extends ContextElement {

    /**
     * Every implementation shares this MotionDurationScale key.
     */
    public static final MotionDurationScale.Key KEY = MotionDurationScale.Key.a;

    float getDurationScale();
}
