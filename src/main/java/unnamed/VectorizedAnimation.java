/*
 * An animation sampled by play time for value, velocity and completion, which also reports its
 * duration, whether it is infinite, its target value and its converter.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface VectorizedAnimation {

    boolean isInfinite();

    long getDuration();

    VectorConverter getConverter();

    AnimationVector getVelocityAt(long playTime);

    boolean isFinishedAt(long playTime);

    Object getValueAt(long playTime);

    Object getTargetValue();
}
