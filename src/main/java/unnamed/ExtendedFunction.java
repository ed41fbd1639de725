package unnamed;

/**
 * Adds no members and only marks a BaseFunction as this subtype.
 */
public interface ExtendedFunction extends BaseFunction {
}
