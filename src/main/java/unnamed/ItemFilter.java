/*
 * A predicate that returns true or false for a single item passed as an Object.
 */
package unnamed;

public interface ItemFilter {
    boolean test(Object item);
}
