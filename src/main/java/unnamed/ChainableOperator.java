/*
 * Contract with the same shapes as CoroutineContext's combine, key lookup, fold and filter-by-key
 * operations, using kotlin.coroutines key and element types.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChainableOperator {
    public ChainableOperator and(ChainableOperator other);

    public kotlin.coroutines.CoroutineContext.Element lift(kotlin.coroutines.CoroutineContext.Key key);

    public Object fold(Function2 operation, Object initial);

    public ChainableOperator filter(kotlin.coroutines.CoroutineContext.Key key);
}
