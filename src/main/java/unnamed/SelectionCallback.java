package unnamed;

/**
 * Stands in for the item-picked callback of the search-in-list dialog
 * (ProfileEditingRouter$selectLocation$1 implements it).
 */
public interface SelectionCallback {
    void onSelected(Object item);
}
