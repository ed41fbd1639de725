package unnamed;

/**
 * Accepts one value of any type and returns nothing.
 */
public interface ValueConsumer3 {
    void accept(Object obj);
}
