package unnamed;

/**
 * Gives access to the single BaseFunction handle held by the implementer.
 */
public interface Holder {
    BaseFunction getHandle();
}
