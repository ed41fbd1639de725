/*
 * Single-method function that maps one object to another object.
 */
package unnamed;

public interface Transformer6 {
    Object apply(Object obj);
}
