/*
 * Abstract base for the rows of the nested bank-card services list, so the adapter can bind any of
 * its row types through one bind call that does nothing by default.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

public abstract class AdvancedServicesObjects extends RecyclerView.ViewHolder {
    public AdvancedServicesObjects(View view) {
        super(view);
    }

    // Subclasses fill the row from the given data.
    public void bind(BankCardFragmentContract.ObjectsData objectsData) {
    }
}
