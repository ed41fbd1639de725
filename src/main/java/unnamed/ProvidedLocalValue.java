/*
 * Yields a value computed from the CompositeCallback passed to provide.
 */
package unnamed;

public interface ProvidedLocalValue {
    Object provide(CompositeCallback callback);
}
