/*
 * Declares a receiver that can be given a list of items or cleared.
 */
package unnamed;

import java.util.List;

public interface ListListener {
    void clear();

    void submitItems(List list);
}
