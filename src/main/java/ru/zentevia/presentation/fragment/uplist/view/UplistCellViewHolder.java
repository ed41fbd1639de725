/*
 * Base holder for section rows. Subclasses receive the full list of view data of one section in
 * bind, which UplistCellAdapter calls on each bind.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

public abstract class UplistCellViewHolder extends RecyclerView.ViewHolder {
    public UplistCellViewHolder(View itemView) {
        super(itemView);
    }


    public abstract void bind(List<UplistFragmentContract.View.ViewData> items);
}
