/*
 * Marker interface that extends BaseMarker without adding any methods.
 */
package unnamed;

public interface ExtendedCallback extends BaseMarker {
}
