/*
 * Untyped one-argument transform from Object to Object.
 */
package unnamed;

public interface Transformer5 {
    Object transform(Object obj);
}
