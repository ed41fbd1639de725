/*
 * Callback that receives a loaded page of list data and, separately, a received id.
 */
package unnamed;

import java.util.List;

public interface DataListener {
    void onListLoaded(int page, List data);

    void onIdReceived(long id);
}
