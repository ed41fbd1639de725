/*
 * Binds a HeaderViewData row onto a HeaderView, copying only its title and subtitle.
 * ShopRulesFragmentAdapter creates this holder for the HEADER item type. An item of any other type
 * is passed to the incompatible-cast helper, and the method then throws instead of binding.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

final class HeaderViewHolder extends ShopRulesFragmentViewHolder {

    public final HeaderView headerView;

    public HeaderViewHolder(HeaderView headerView) {
        super(headerView);
        this.headerView = headerView;
    }

    @Override
    public void bind(@NonNull ViewData itemData) {
        ShopRulesFragmentContract.View.HeaderViewData data;
        if(itemData instanceof ShopRulesFragmentContract.View.HeaderViewData) {
            data = (ShopRulesFragmentContract.View.HeaderViewData) itemData;
        } else {
            AppUtilsKt.throwIncompatibleCast(itemData.getClass(), ShopRulesFragmentContract.View.HeaderViewData.class);
            throw null;
        }
        headerView.setTitle(data.getTitle());
        headerView.setSubtitle(data.getSubtitle());
    }
}
