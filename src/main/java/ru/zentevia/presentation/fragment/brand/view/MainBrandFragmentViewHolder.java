package ru.zentevia.presentation.fragment.brand.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemTypeProvider;

public abstract class MainBrandFragmentViewHolder extends RecyclerView.ViewHolder {
    public MainBrandFragmentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called with the item whose type id selected this holder's subclass.
     */
    public abstract void bind(ItemTypeProvider item);
}
