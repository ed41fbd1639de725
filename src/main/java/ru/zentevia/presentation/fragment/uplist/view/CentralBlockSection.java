/*
 * Wraps a list of view data as one section. The constructor stores the caller's list reference and
 * getItems returns that same list, so later edits to it show through.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import java.util.List;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import unnamed.UplistSection;

public final class CentralBlockSection implements UplistSection {
    public final List<UplistFragmentContract.View.ViewData> items;

    public CentralBlockSection(List<UplistFragmentContract.View.ViewData> list) {
        this.items = list;
    }

    @Override
    public List<UplistFragmentContract.View.ViewData> getItems() {
        return this.items;
    }
}
