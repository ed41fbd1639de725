/*
 * Wraps a list of cells for one row. getItems returns the same list it was given, so later changes
 * to that list show through.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import java.util.List;

import unnamed.CellItem;
import unnamed.ListSource;

public final class TransparentSection implements ListSource {
    public final List<CellItem> items;

    public TransparentSection(List<CellItem> items) {
        this.items = items;
    }

    @Override
    public List<CellItem> getItems() {
        return this.items;
    }
}
