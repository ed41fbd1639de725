/*
 * Shows a read-only list of checklist subheader entries in a RecyclerView. Each row is a
 * CheckListItemView built in code, and binding copies the entry's title and filled flag into it.
 * The adapter keeps the list it was given rather than a copy, so the rows change only after the
 * caller changes that list and notifies the adapter.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

public final class CheckListAdapter extends RecyclerView.Adapter<CheckListViewHolder> {

	public final List<ShopRulesFragmentContract.View.CheckListSubheaderData> items;

	public CheckListAdapter(List<ShopRulesFragmentContract.View.CheckListSubheaderData> items) {
		super();
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public CheckListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		CheckListItemView item = new CheckListItemView(Objects.requireNonNull(parent.getContext()));
		return new CheckListViewHolder(item);
	}

	@Override
	public void onBindViewHolder(@NonNull CheckListViewHolder holder, int position) {
		ShopRulesFragmentContract.View.CheckListSubheaderData data = items.get(position);
		holder.item.setTitle(data.getTitle());
		holder.item.setChecked(data.isFilled());
		// Clickable is turned off on every bind, so a tap on the row is not handled as a click and
		// the check mark follows only the data.
		holder.item.setClickable(false);
	}
}
