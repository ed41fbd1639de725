/*
 * Holds a grid row's root view and its selection listener. The listener takes an item and a
 * requested checked state and returns a Boolean. Both values must be non-null when the holder is
 * constructed.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;

final class ItemsViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    /**
     * SelectionToggleListener invokes this with the row's bound item.
     */
    public final Function2<ItemDataResponse, Boolean, Boolean> selectionListener;

    public ItemsViewHolder(View view, Function2<ItemDataResponse, Boolean, Boolean> selectionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "rootView");
        Intrinsics.checkNotNullParameter(selectionListener, "selectionListener");
        this.rootView = view;
        this.selectionListener = selectionListener;
    }
}
