package unnamed;

/**
 * Supplies an int value each time getValue is called.
 */
public interface ValueProvider2 {
    int getValue();
}
