/*
 * Pre-drag binder for the grid. It strips the main-photo marking from a cell before a drag starts,
 * giving it a transparent overlay and a hidden badge. This is the reverse of what the adapter
 * draws at position 0.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;

import unnamed.ViewBinder;

class PhotoGrid$3 implements ViewBinder {
    public final PhotoGrid grid;

    public PhotoGrid$3(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override
    public void bind(View view) {
        RelativeLayout overlay = view.findViewById(R.id.overlay);
        TextView badge = view.findViewById(R.id.badge);
        overlay.setBackgroundColor(this.grid.activity.getColor(android.R.color.transparent));
        // View.INVISIBLE keeps the badge's space in the layout.
        badge.setVisibility(View.INVISIBLE);
    }
}
