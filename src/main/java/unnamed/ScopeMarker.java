/*
 * Marker interface adding no members to BaseMarker.
 */
package unnamed;

public interface ScopeMarker extends BaseMarker {
}
