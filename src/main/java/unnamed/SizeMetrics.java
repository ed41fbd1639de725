/*
 * Extends ModifierProvider with a size given as long bits, plus a fraction and a weight as floats.
 */
package unnamed;

public interface SizeMetrics extends ModifierProvider {
    long getSizeBits();

    float getFraction();

    float getWeight();
}
