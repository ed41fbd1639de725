/*
 * Bare view holder that only wraps the item view it is given.
 */
package ru.zentevia.ui.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderBottomEnd extends RecyclerView.ViewHolder {
    public ViewHolderBottomEnd(View itemView) {
        super(itemView);
    }
}
