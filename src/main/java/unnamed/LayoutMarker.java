/*
 * Extends BackGestureCallback and adds no members, so implementers satisfy only that contract.
 */
package unnamed;

public interface LayoutMarker extends BackGestureCallback {
}
