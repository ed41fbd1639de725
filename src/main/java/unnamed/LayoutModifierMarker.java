/*
 * Marker interface adding no members to the Compose UI layout interface h.
 */
package unnamed;

public interface LayoutModifierMarker extends androidx.compose.ui.layout.h {
}
