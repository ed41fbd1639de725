package unnamed;

/**
 * Tests a single int index and returns whether it matches.
 */
public interface IndexPredicate {
    boolean matches(int index);
}
