/*
 * Single-method contract testing whether this matcher matches another ItemMatcher.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(ItemMatcher matcher);
}
