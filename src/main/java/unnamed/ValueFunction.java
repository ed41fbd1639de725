package unnamed;

/**
 * Kotlin's one-argument function type (Function1) under this name; implementations cast the argument themselves.
 */
public interface ValueFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
