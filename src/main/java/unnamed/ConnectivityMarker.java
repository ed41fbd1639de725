/*
 * Marker interface that adds no members to ModifierProvider.
 */
package unnamed;

public interface ConnectivityMarker extends ModifierProvider {
}
