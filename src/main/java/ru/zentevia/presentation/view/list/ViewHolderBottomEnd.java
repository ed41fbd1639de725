/*
 * RecyclerView holder that only wraps the given view, with no fields or binding logic.
 */
package ru.zentevia.presentation.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderBottomEnd extends RecyclerView.ViewHolder {
    public ViewHolderBottomEnd(View view) {
        super(view);
    }
}
