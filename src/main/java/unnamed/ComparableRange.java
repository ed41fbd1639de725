/*
 * Range over Comparable bounds: start, inclusive end, and an emptiness check.
 */
package unnamed;

public interface ComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();

    boolean isEmpty();
}
