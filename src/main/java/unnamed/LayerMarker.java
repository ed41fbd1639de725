package unnamed;

/**
 * Subtype of BaseMarker that adds no members of its own.
 */
public interface LayerMarker extends BaseMarker {}
