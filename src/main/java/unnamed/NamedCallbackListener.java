package unnamed;

/**
 * Marker subtype of kotlin.Function; it adds no members of its own.
 */
public interface NamedCallbackListener extends kotlin.Function {
}
