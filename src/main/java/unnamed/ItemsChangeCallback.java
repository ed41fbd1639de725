/*
 * Receives an item list change with a start int, a state string and two scrolling flags.
 */
package unnamed;

import java.util.List;

public interface ItemsChangeCallback {
    void onItemsChanged(int start, String state, List list, boolean autoScrollEnabled, boolean forceScroll);
}
