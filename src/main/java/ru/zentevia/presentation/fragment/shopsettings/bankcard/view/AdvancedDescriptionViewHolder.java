/*
 * Pairs a row view with the description item it was created for, so binding can read the item
 * without looking up a position.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdvancedDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final DescriptionWithMaskItem item;
    public final View view;

    public AdvancedDescriptionViewHolder(View view, DescriptionWithMaskItem descriptionWithMaskItem) {
        super(view);
        this.view = view;
        this.item = descriptionWithMaskItem;
    }
}
