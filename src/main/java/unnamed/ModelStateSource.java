package unnamed;

/**
 * Marker type that adds no members to kotlin.Function.
 */
public interface ModelStateSource extends kotlin.Function {
}
