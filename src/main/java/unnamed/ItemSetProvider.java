/*
 * Supplies an untyped Set of items through getItems.
 */
package unnamed;

import java.util.Set;

public interface ItemSetProvider {
    Set getItems();
}
