/*
 * Callback receiving an item update as two Long values and a string.
 */
package unnamed;

public interface ItemUpdateListener {
    void onItemUpdate(Long l, String str, Long l2);
}
