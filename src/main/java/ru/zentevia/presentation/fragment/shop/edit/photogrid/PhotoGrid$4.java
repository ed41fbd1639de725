/*
 * Drop handler for the grid. After a drop, it puts the main-photo marking back on the grid's first
 * child: the green overlay and a visible badge. This matches what the adapter draws at position 0.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;

import unnamed.DropHandler;

class PhotoGrid$4 implements DropHandler {
    public final PhotoGrid grid;

    public PhotoGrid$4(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onDrop() {
        View view = this.grid.gridView.getChildAt(0);
        RelativeLayout overlay = view.findViewById(R.id.overlay);
        TextView badge = view.findViewById(R.id.badge);
        overlay.setBackgroundColor(this.grid.activity.getColor(R.color.encode_transparent_green));
        badge.setVisibility(View.VISIBLE);
    }
}
