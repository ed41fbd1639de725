/*
 * Computes a float from a Compose scope and two float inputs.
 */
package unnamed;

public interface FloatSpacingCalculator {
    float calculate(androidx.compose.ui.unit.b scope, float first, float second);
}
