/*
 * Contract that exposes a raw set of items.
 */
package unnamed;

import java.util.Set;

public interface ItemSetProvider2 {
    public abstract Set getItems();
}
