/*
 * Contract for an interpolating value: it maps an input fraction and reports its current value and
 * whether it has finished.
 */
package unnamed;

public interface InterpolatorEasing {
    float getCurrentValue();

    float getInterpolation(float f);

    boolean isFinished();
}
