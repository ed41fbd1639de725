package unnamed;

/**
 * Stands in for the row-picked listener of RadioIconGroupLayout (set from a lambda that takes the
 * picked index).
 */
public interface SelectionListenerHolder {
    void onItemSelected(int index);
}
