/*
 * Computes a float from a Density and a long in its single measure method.
 */
package unnamed;

public interface MeasureFunction {
    float measure(androidx.compose.ui.unit.Density bVar, long j);
}
