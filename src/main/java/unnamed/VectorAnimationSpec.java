/*
 * Animation spec over AnimationVectors: a duration in nanoseconds, an initial velocity, value and
 * velocity at a given elapsed time, and whether it runs forever.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface VectorAnimationSpec {
    long getDurationNanos(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector getInitialVelocity(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector getValueFromNanos(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector getVelocityFromNanos(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    boolean isInfinite();
}
