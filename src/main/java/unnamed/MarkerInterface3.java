/*
 * Declares no members of its own; it only extends MarkerInterface.
 */
package unnamed;

public interface MarkerInterface3 extends MarkerInterface {
}
