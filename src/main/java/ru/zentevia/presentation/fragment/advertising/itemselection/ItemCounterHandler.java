/*
 * Keeps a list of integer ids and finds the position of an id by a linear scan, returning the
 * first match.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import java.util.ArrayList;

import unnamed.ItemCounterSource;

public final class ItemCounterHandler implements ItemCounterSource {
    public final ArrayList items = new ArrayList();

    public final int indexOf(int i) {
        int index = 0;
        // Each element is read through Number.intValue, so the list must hold only Number values.
        for (Number number : (ArrayList<Number>) this.items) {
            if (number.intValue() == i) {
                return index;
            }
            index++;
        }
        // Also returned for an empty list.
        return -1;
    }
}
