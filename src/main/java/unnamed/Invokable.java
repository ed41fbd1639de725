package unnamed;

/**
 * Stands in for the no-argument callback type that DeferredActionInvoker and its peers implement,
 * written from its callers: invoke() runs the action; as a Function0 it passes where Kotlin takes
 * a () -> Any?.
 */
public interface Invokable extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
