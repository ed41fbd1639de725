/*
 * Abstract row holder for the section list: the adapter creates one subclass per row type and
 * calls bindSections with that section's items.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.CellItem;

public abstract class PayDeliveryCellViewHolder extends RecyclerView.ViewHolder {
    public abstract void bindSections(List<? extends CellItem> items);

    public PayDeliveryCellViewHolder(View itemView) {
        super(itemView);
    }
}
