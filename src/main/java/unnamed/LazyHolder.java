/*
 * Exposes one shared Kotlin Lazy whose value is produced by DefaultCallbackLambda(12) on first
 * access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new DefaultCallbackLambda(12));
}
