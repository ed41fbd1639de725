/*
 * Item-size source for a lazy list: default height, item count, pinned check, and per-key
 * measurement.
 */
package unnamed;

public interface LazyItemMetrics {

    float getDefaultHeight();

    int getItemCount();

    boolean isItemPinned(Object key);

    float measureItem(Object key);
}
