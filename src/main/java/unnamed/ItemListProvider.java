/*
 * Supplies the list of items for a given Integer key.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {

    public List itemsFor(Integer key);
}
