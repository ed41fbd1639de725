/*
 * Marker interface that adds no members to the Compose node interface it extends.
 */
package unnamed;

public interface ModifierNodeMarker extends androidx.compose.ui.node.k {
}
