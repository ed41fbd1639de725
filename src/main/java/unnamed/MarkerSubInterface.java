/*
 * Declares no members of its own, so it has exactly the methods of StateChangeListener.
 */
package unnamed;

public interface MarkerSubInterface extends StateChangeListener {
}
