package ru.zentevia.presentation.fragment.uplist.view;

import java.util.List;

import unnamed.UplistItem;
import unnamed.UplistSection;

/**
 * Keeps the list it is given rather than a copy, so later changes to that list show through
 * getItems.
 */
public final class UpperBlockSection implements UplistSection {
    public final List<UplistItem> items;

    public UpperBlockSection(List<UplistItem> list) {
        this.items = list;
    }


    @Override
    public List<UplistItem> getItems() {
        return this.items;
    }


}
