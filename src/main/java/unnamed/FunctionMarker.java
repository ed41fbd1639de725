/*
 * Marker subtype of StyledModifier that declares no members of its own.
 */
package unnamed;

public interface FunctionMarker extends StyledModifier {
}
