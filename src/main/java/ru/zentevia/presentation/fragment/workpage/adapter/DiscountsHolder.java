/*
 * Keeps the DiscountItem picked when the row was created, so the adapter binds from it rather than
 * from the position.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.model.profileEntity.DiscountItem;

public final class DiscountsHolder extends RecyclerView.ViewHolder {
    public final DiscountItem item;

    public DiscountsHolder(View view, DiscountItem item) {
        super(view);
        this.item = item;
    }
}
