/*
 * Base for every shop rules row holder, giving the adapter one bind call that each subclass fills
 * from its own ViewData subtype.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public abstract class ShopRulesFragmentViewHolder extends RecyclerView.ViewHolder {

	public ShopRulesFragmentViewHolder(View view) {
		super(view);
	}

	/**
	 * Called by the adapter for each position. Each subclass checks the runtime type before
	 * reading any fields.
	 */
	public abstract void bind(ViewData viewData);
}
