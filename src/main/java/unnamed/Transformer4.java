/*
 * Declares a single-method transform from any object to an af1 value.
 */
package unnamed;

public interface Transformer4 {
    af1 apply(Object obj);
}
