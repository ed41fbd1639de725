package unnamed;

public interface IndexPredicate {
    /**
     * Tests a single int; the interface sets no range for it.
     */
    boolean test(int i);
}
