package ru.zentevia.presentation.fragment.uplist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.UplistItem;

public abstract class UplistCellViewHolder extends RecyclerView.ViewHolder {
    public UplistCellViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Receives every item of one section at once.
     */
    public abstract void bind(List<UplistItem> items);
}
