/*
 * Marker subtype of RequestWithCallback that declares no members of its own.
 */
package unnamed;

public interface ExtendedMarker2 extends RequestWithCallback {
}
