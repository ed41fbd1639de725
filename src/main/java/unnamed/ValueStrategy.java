package unnamed;

/**
 * Supplies default and empty values, and decides whether two values are equal.
 */
public interface ValueStrategy {
    public Object getDefaultValue();

    public boolean valuesEqual(Object first, Object second);

    public Object getEmptyValue();
}
