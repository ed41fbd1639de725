/*
 * A MultiMap that also exposes its root MultiMap and a NavigationState.
 */
package unnamed;

public interface NestedNavigable extends MultiMap {
    MultiMap getRootNode();

    NavigationState getNavigationState();
}
