/*
 * Marker interface that extends BaseMarker and adds no members, so it only tags implementing
 * types.
 */
package unnamed;

public interface FeatureMarker extends BaseMarker {
}
