/*
 * Serves as the common base for the bank card row holders: the adapter builds one subclass per
 * item type and calls bind with that row's data.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;

public abstract class ManageServicesViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ViewData actionsView);

    public ManageServicesViewHolder(View view) {
        super(view);
    }
}
