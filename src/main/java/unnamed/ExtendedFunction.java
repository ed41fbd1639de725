package unnamed;

/**
 * Adds no members and only marks a kotlin.Function as this subtype.
 */
public interface ExtendedFunction extends kotlin.Function {
}
