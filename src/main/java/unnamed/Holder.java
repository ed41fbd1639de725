package unnamed;

/**
 * Gives access to the single kotlin.Function handle held by the implementer.
 */
public interface Holder {
    kotlin.Function getHandle();
}
