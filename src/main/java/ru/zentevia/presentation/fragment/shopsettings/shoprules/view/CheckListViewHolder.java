/*
 * Holds one CheckListItemView for CheckListAdapter, keeping a typed reference so binding needs no
 * cast or lookup.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckListViewHolder extends RecyclerView.ViewHolder {

	public final CheckListItemView item;

	public CheckListViewHolder(CheckListItemView item) {
		super(item);
		this.item = item;
	}
}
