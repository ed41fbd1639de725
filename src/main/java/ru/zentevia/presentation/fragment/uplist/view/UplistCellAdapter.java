/*
 * Shows one RecyclerView row per section. The row layout is chosen from the type of the section's
 * first item, and the whole section's item list is bound to a CellViewHolder.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import unnamed.UplistSection;

public final class UplistCellAdapter extends RecyclerView.Adapter<UplistCellViewHolder> {

    /**
     * Each section needs at least one item, because getItemViewType reads the first.
     */
    public final List<? extends UplistSection> cells;

    public UplistCellAdapter(List<? extends UplistSection> list) {
        super();
        this.cells = list;
    }

    @Override
    public int getItemCount() {
        return this.cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the type number of the item CollectionsKt.first takes from the section. A
        // section with an empty item list cannot supply one.
        return CollectionsKt.first(this.cells.get(position).getItems()).getType().getId();
    }

    @Override
    public void onBindViewHolder(UplistCellViewHolder holder, final int position) {
        List<UplistFragmentContract.View.ViewData> items = this.cells.get(position).getItems();
        this.cells.size();
        // The holder gets every item of the section, not one item per row.
        holder.bind(items);
    }

    @Override
    public UplistCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: a section whose first item has type id 1 uses the first layout; ids 0, 2 or any
        // other use the second. Both build the same holder class.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558834, parent, false);
            return (UplistCellViewHolder) (new CellViewHolder(view));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558839, parent, false);
            return (UplistCellViewHolder) (new CellViewHolder(view));
        }
    }
}
