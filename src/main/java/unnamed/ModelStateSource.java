package unnamed;

/**
 * Marker type that adds no members to BaseFunction.
 */
public interface ModelStateSource extends BaseFunction {
}
