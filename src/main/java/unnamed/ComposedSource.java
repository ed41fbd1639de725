/*
 * Coroutine scope that is a SelectClauseRegistry and exposes a secondary one.
 */
package unnamed;

public interface ComposedSource extends kotlinx.coroutines.CoroutineScope, SelectClauseRegistry {
    SelectClauseRegistry getSecondary();
}
