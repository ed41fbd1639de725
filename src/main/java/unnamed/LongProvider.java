package unnamed;

/**
 * Supplies one boxed Long through getValue.
 */
public interface LongProvider {
    public Long getValue();
}
