/*
 * Measures inside a lazy layout scope from two ints and returns an int.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

public interface LazyMeasureFunction {
    int measure(LazyLayoutMeasureScopeImpl lazyLayoutMeasureScopeImpl, int i, int i2);
}
