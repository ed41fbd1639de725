/*
 * Sets up the secure delivery screen's list with an empty item list, a vertical
 * LinearLayoutManager and an adapter. The adapter keeps a reference to this view's own list, so
 * items later placed in that list are what it shows. The SwitchLambda3 built with this view
 * becomes the callback that every radio row receives.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.databinding.FragmentSecureDeliveryBinding;

import unnamed.SecureDeliveryViewContract;
import unnamed.SwitchLambda3;

public final class SecureDeliveryFragmentView implements SecureDeliveryViewContract {
    public final FragmentSecureDeliveryBinding binding;
    public final ArrayList items;
    public final Fragment fragment;

    public SecureDeliveryFragmentView(Fragment fragment, FragmentSecureDeliveryBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
        this.items = new ArrayList();
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext()));
        recyclerView.setAdapter(new SecureDeliveryFragmentAdapter(fragment, this.items, new SwitchLambda3(this, 16)));
    }
}
