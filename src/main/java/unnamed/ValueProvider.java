/*
 * Supplies one untyped value on demand through provide; the interface sets no rule on type or
 * caching.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
