package unnamed;

/**
 * Extends MutableSizeState with an accessor that returns a StateRecordCopy spec.
 */
public interface ExtendedDynamicSpec extends MutableSizeState {
    StateRecordCopy getSpec();
}
