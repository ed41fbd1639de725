/*
 * Declares two float operations: combining a pair and transforming one value.
 */
package unnamed;

public interface FloatMeasureCalculator {

    float combine(float first, float second);

    float transform(float value);
}
