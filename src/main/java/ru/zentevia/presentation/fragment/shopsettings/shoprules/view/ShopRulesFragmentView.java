/*
 * Sets up the shop rules screen's RecyclerView with a vertical linear layout and a
 * ShopRulesFragmentAdapter. The adapter shares this object's items list by reference, so the rows
 * show whatever the list holds when the adapter is next notified.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentShopRulesSettingsBinding;

import unnamed.ShopRulesView;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class ShopRulesFragmentView implements ShopRulesView {

	public final FragmentShopRulesSettingsBinding binding;
	public final ArrayList<ViewData> items;

	public ShopRulesFragmentView(MainActivity activity, FragmentShopRulesSettingsBinding binding) {
		this.binding = binding;
		this.items = new ArrayList<>();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
		binding.recyclerView.setAdapter(new ShopRulesFragmentAdapter(activity, items));
	}
}
