/*
 * A minimal RecyclerView view holder that only wraps the given item view and adds no fields or
 * binding.
 */
package ru.zentevia.ui.view.stickyheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyViewHolder extends RecyclerView.ViewHolder {

    public StickyViewHolder(View itemView) {
        super(itemView);
    }

}
