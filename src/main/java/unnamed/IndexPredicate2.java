/*
 * Single-method predicate that accepts or rejects an int index.
 */
package unnamed;

public interface IndexPredicate2 {

    boolean test(int index);
}
