/*
 * Plain holder for the single trailing footer cell of the grid, with no bound data.
 */
package ru.zentevia.fragment.sketches.grid.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ViewHolderSketchFooter extends RecyclerView.ViewHolder {

    protected ViewHolderSketchFooter(View itemView) {
        super(itemView);
    }
}
