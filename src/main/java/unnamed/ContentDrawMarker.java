/*
 * Marker interface that adds no members to the Compose drawscope interface it extends.
 */
package unnamed;

public interface ContentDrawMarker extends androidx.compose.ui.graphics.drawscope.a {
}
