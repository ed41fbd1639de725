/*
 * Declares no members; it only marks a type as a GraphOrdering.
 */
package unnamed;

public interface MarkerInterface extends GraphOrdering {
}
