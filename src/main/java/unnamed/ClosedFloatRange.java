/*
 * Range checks on Comparable values, for bounds and endpoint order.
 */
package unnamed;

public interface ClosedFloatRange extends ComparableRange {
   boolean isBounded(Comparable value);

   boolean isOrdered(Comparable start, Comparable end);
}
