/*
 * Plain holder for one inflated rubric tile. RubricsViewAdapter finds its child views on each
 * bind.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RubricsItemViewHolder extends RecyclerView.ViewHolder {

    public RubricsItemViewHolder(View view) {
        super(view);
    }
}
