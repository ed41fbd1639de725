/*
 * Shows a list of sections in a RecyclerView, with one row per section. Each row's layout is
 * chosen from the group id of that section's first item. onCreateViewHolder inflates the matching
 * layout into a transparent- or white-section holder. onBindViewHolder hands that section's item
 * list to the holder's bindSections, which builds the cells.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.R;

import unnamed.CellItem;
import unnamed.ListSource;

public final class PayDeliveryCellAdapter extends RecyclerView.Adapter<PayDeliveryCellViewHolder> {
    public final List<? extends ListSource> sections;

    public PayDeliveryCellAdapter(MainActivity activity, List<? extends ListSource> sections) {
        this.sections = sections;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.sections.size();
    }

    // 0 = transparent section (first item's group id is 0), 1 = white section
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Only the first item decides the row type, so a section whose item list is empty would
        // throw here. Its items must be CellItem for the cast to pass.
        return ((CellItem) this.sections.get(position).getItems().get(0)).getGroupId() != 0 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PayDeliveryCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the transparent layout, and any other type gets the white layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paydelivery_transparent_section, parent, false);
            return new TranspartentSectionCellViewHolder(view);
        }
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paydelivery_white_section, parent, false);
        return new WhiteSectionCellViewHolder(view2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PayDeliveryCellViewHolder holder, int position) {
        List items = this.sections.get(position).getItems();
        this.sections.size();
        // Every bind passes the whole item list of the section at this position, so one row shows
        // all cells of one section.
        holder.bindSections(items);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(PayDeliveryCellViewHolder holder) {
    }
}
