/*
 * Binds a ChecklistWithSubheaderViewData row of the shop rules list onto a
 * ChecklistWithSubheaderView. ShopRulesFragmentAdapter creates this holder for the
 * CHECKLIST_WITH_SUBHEADER item type. bind copies the title, subtitle, filled state, press
 * callback, nested items and radio flag into the view.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

final class ChecklistWithSubheaderViewHolder extends ShopRulesFragmentViewHolder {

    public final ChecklistWithSubheaderView checklistView;

    public ChecklistWithSubheaderViewHolder(ChecklistWithSubheaderView checklistView) {
        super(checklistView);
        this.checklistView = checklistView;
    }

    @Override
    public void bind(@NonNull ViewData itemData) {
        ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData data;
        if(itemData instanceof ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData) {
            data = (ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData) itemData;
        } else {
            // Any other ViewData subtype means this holder was paired with the wrong item. The
            // helper is given both classes and the method then throws, so no setter runs with
            // mismatched data.
            AppUtilsKt.throwIncompatibleCast(itemData.getClass(), ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData.class);
            throw null;
        }
        checklistView.setTitle(data.getTitle());
        checklistView.setSubtitle(data.getSubtitle());
        checklistView.setChecked(data.isFilled());
        checklistView.setPressed(data.getPressed());
        checklistView.setItems(data.getItems());
        checklistView.setRadio(data.getWithRadio());
    }
}
