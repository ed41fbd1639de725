/*
 * Records the checked state of each item in an insertion-ordered map keyed by item id, and exposes
 * the checked and unchecked ids as lists. onItemChecked and onItemUnchecked overwrite the one
 * entry for an id, so an id toggled many times keeps its first insertion position and its latest
 * state. The two getters filter the map by state and copy the keys, in map order, into new lists.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemSelectionHandler implements ItemInteractionHandler {
    /**
     * Ids that were never touched are absent, so they appear in neither the checked list nor the
     * unchecked list.
     */
    public final LinkedHashMap selections = new LinkedHashMap();

    public final ArrayList getSelectedIds() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.selections.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Example: check 5, check 3, then uncheck 5, and this list is [3] while getUnselectedIds
        // gives [5].
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add(Integer.valueOf(((Number) entry2.getKey()).intValue()));
        }
        return arrayList;
    }

    public final ArrayList getUnselectedIds() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.selections.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add(Integer.valueOf(((Number) entry2.getKey()).intValue()));
        }
        return arrayList;
    }

    @Override
    public java.util.List<Integer> getCheckedItems() {
        return getSelectedIds();
    }

    @Override
    public java.util.List<Integer> getUncheckedItems() {
        return getUnselectedIds();
    }

    @Override
    public void onItemChecked(int itemId) {
        selections.put(itemId, true);
    }

    @Override
    public void onItemUnchecked(int itemId) {
        selections.put(itemId, false);
    }
}
