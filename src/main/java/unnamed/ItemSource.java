/*
 * Supplies a raw Iterable of items for callers to walk.
 */
package unnamed;

public interface ItemSource {
    Iterable getItems();
}
