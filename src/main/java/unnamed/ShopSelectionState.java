/*
 * Mutable holder of id sets and a source name; selected ids are read-only, pending ids write-only.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ShopSelectionState {

    Set getExpandedIds();

    Set getHiddenIds();

    Set getSelectedIds();

    String getSourceName();

    Set getVisibleIds();

    void setExpandedIds(HashSet hashSet);

    void setHiddenIds(HashSet hashSet);

    void setPendingIds(HashSet hashSet);

    void setSourceName(String str);

    void setVisibleIds(HashSet hashSet);

}
