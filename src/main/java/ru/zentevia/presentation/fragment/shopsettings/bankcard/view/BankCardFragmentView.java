/*
 * Sets up the bank card screen's list with a vertical LinearLayoutManager, a
 * BankCardFragmentAdapter over the view's own items list, and the card item decorator.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.databinding.FragmentManageServicesBinding;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.BankCardScreen;

public final class BankCardFragmentView implements BankCardScreen {
    public final FragmentManageServicesBinding binding;
    public final ArrayList<ViewData> items;

    public BankCardFragmentView(FragmentManageServicesBinding fragmentManageServicesBinding) {
        this.binding = fragmentManageServicesBinding;
        // The adapter reads this very instance, and the field is final, so what the list shows is
        // whatever this list holds, changed in place.
        this.items = new ArrayList<>();
        RecyclerView recyclerView = fragmentManageServicesBinding.recyclerView;
        Context context = fragmentManageServicesBinding.getRoot().getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new BankCardFragmentAdapter(this.items));
        recyclerView.addItemDecoration(new BankCardItemDecorator());
    }
}
