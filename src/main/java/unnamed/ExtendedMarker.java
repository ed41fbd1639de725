package unnamed;

/**
 * Extends kotlin.Function and adds no members of its own.
 */
public interface ExtendedMarker extends kotlin.Function {
}
