package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * fold threads initial through operation; lift and filter each take a key.
 */
public interface ChainableOperator {
    public ChainableOperator and(ChainableOperator other);

    public ContextElement lift(CoroutineContextKey key);

    public Object fold(Function2 operation, Object initial);

    public ChainableOperator filter(CoroutineContextKey key);
}
