/*
 * Predicate over int indices, offering test and matches as separate methods.
 */
package unnamed;

public interface IndexPredicate {
    boolean test(int i);

    boolean matches(int index);
}
