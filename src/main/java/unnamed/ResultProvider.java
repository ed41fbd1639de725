/*
 * Declares one call that takes an o20 and returns an untyped result.
 */
package unnamed;

public interface ResultProvider {
    Object resolve(o20 continuation);
}
