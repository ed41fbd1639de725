package unnamed;

/**
 * Adds no members beyond those of ObservableDisposer.
 */
public interface StateHolder extends ObservableDisposer {
}
