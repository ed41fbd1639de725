/*
 * Pair of string tests, one for allowed names and one for blocked ones.
 */
package unnamed;

public interface NamePredicates {
    boolean isAllowed(String str);

    boolean isBlocked(String str);
}
