/*
 * Holds one inflated payment-variant row for the select-packet list; VariantsAdapter creates it
 * and reads rootView when binding the row.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

final class ItemsViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public static final int VIEW_TYPE = 0;

    public ItemsViewHolder(@NonNull View itemView) {
        super(itemView);

        rootView = itemView;
    }
}
