/*
 * Holder for a bonus row that keeps only its root view and fails at construction on null.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class DefaultTextViewHolder extends RecyclerView.ViewHolder{
    public DefaultTextViewHolder(View view) {
        super(Objects.requireNonNull(view));
    }
}
