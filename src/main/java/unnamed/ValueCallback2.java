package unnamed;

/**
 * Stands in for the one-argument callback type the code passes around raw (invoke(Object)), in
 * the shape of ValueFunction; a Kotlin lambda converts to it.
 */
public interface ValueCallback2 extends ValueFunction {
}
