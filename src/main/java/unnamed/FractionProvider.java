/*
 * A ValueProvider that also exposes a float progress value.
 */
package unnamed;

public interface FractionProvider extends ValueProvider {
    float getProgress();
}
