/*
 * Named item that can be updated from a pair of lists.
 */
package unnamed;

import java.util.List;

public interface NamedListEntry {
    String getName();

    void update(List list, List list2);
}
