/*
 * Iterable that exposes the comparator defining its order.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
