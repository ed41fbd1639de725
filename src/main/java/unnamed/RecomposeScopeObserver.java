/*
 * Callback contract for Compose recomposition: invalidate a RecomposeScopeImpl with a value, react
 * to recompose requests, and record values.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;
import androidx.compose.runtime.RecomposeScopeImpl;

public interface RecomposeScopeObserver {
    InvalidationResult invalidateScope(RecomposeScopeImpl recomposeScopeImpl, Object obj);

    void onRecomposeRequested();

    void recordScopeValue(Object obj);
}
