/*
 * Extends IterableSource with lookups that return Sets or counts per key, group, item or value,
 * plus active and enabled flags.
 */
package unnamed;

import java.util.Set;

public interface SelectionRepository extends IterableSource {
    int countOf(Object obj);

    Set getAllItems();

    Set getAllKeys();

    Set getSetForGroup(Object obj);

    Set getSetForItem(Object obj);

    Set getSetForValue(Object obj);

    int indexOfKey(Object obj);

    boolean isActive();

    boolean isEnabled();

    Set iterate(Object obj);

    int sizeOf(Object obj);
}
