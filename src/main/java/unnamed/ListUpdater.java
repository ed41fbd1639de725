/*
 * Declares operations on a list of items: count, insert at a position, replace, update with a
 * callback, and a loading flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public interface ListUpdater {
    int getCount();

    void insertItems(int position, List items);

    void setItems(List items);

    void updateItems(List items, Function0 callback);

    void setLoading(boolean loading);
}
