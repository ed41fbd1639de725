package unnamed;

import kotlin.LazyKt;

public abstract class LazyHolder {
    /**
     * Computed on first access and reused afterwards.
     */
    public static final ValueHolder lazyValue = LazyKt.a(new DefaultCallbackLambda(12));
}
