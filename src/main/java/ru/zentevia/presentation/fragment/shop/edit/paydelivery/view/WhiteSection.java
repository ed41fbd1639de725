package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import java.util.List;

import unnamed.CellItem;
import unnamed.ListSource;

/**
 * Wraps a list of cells for one row. The adapter picks the row layout from the first cell's group
 * id, not from this class.
 */
public final class WhiteSection implements ListSource {
    public final List<CellItem> items;

    public WhiteSection(List<CellItem> items) {
        this.items = items;
    }

    @Override
    public List<CellItem> getItems() {
        return this.items;
    }
}
