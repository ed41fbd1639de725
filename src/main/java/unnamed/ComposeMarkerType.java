/*
 * Marker interface that adds no members to ViewLifecycleHandler.
 */
package unnamed;

public interface ComposeMarkerType extends ViewLifecycleHandler {
}
