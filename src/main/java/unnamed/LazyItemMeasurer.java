/*
 * Produces a ViewStateProvider from a lazy layout measure scope and a long argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

public interface LazyItemMeasurer {
    ViewStateProvider measure(LazyLayoutMeasureScopeImpl lazyLayoutMeasureScopeImpl, long j);
}
