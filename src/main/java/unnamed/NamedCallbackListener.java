package unnamed;

/**
 * Marker subtype of BaseFunction; it adds no members of its own.
 */
public interface NamedCallbackListener extends BaseFunction {
}
