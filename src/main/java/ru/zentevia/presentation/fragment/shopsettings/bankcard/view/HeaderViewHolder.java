/*
 * Shows a header row's title. bind narrows the shared ViewData type to HeaderViewData; for data of
 * another type it calls the runtime-error helper with a cast error message and sets nothing.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.GenericHelper;

public final class HeaderViewHolder extends ManageServicesViewHolder {
    public final HeaderView view;

    public HeaderViewHolder(HeaderView headerView) {
        super(headerView);
        this.view = headerView;
    }

    @Override
    public final void bind(ViewData actionsView) {
        // The instanceof check leaves this null for any other data type, and for null input, which
        // sends control to the error branch.
        BankCardFragmentContract.View.HeaderViewData bankCardFragmentContract$View$HeaderViewData = null;
        if (actionsView instanceof BankCardFragmentContract.View.HeaderViewData) {
            bankCardFragmentContract$View$HeaderViewData = (BankCardFragmentContract.View.HeaderViewData) actionsView;
        }
        BankCardFragmentContract.View.HeaderViewData bankCardFragmentContract$View$HeaderViewData2 = bankCardFragmentContract$View$HeaderViewData;
        if (bankCardFragmentContract$View$HeaderViewData2 != null) {
            this.view.setTitle(bankCardFragmentContract$View$HeaderViewData2.getTitle());
        } else {
            GenericHelper.thr_runtime("Cast error!");
        }
    }
}
