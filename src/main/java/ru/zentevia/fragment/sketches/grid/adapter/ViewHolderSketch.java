/*
 * Holds the views of one sketch cell through weak references and reports clicks and long clicks on
 * its clickable mask as adapter positions. Positions are read at click time, so a moved cell
 * reports its current index, and clicks on a cell with no position are dropped.
 */
package ru.zentevia.fragment.sketches.grid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.ui.view.emptyview.EmptyImageView;

class ViewHolderSketch extends RecyclerView.ViewHolder {

    protected WeakReference<ImageView> mask;
    protected WeakReference<ImageView> checkBox;
    protected WeakReference<View> imageContainer;
    protected WeakReference<RelativeLayout> clickableMask;
    protected EmptyImageView empty;

    protected ViewHolderSketch(View itemView, final Listener listener) {
        super(itemView);

        mask = new WeakReference<>((ImageView) itemView.findViewById(R.id.draft_mask));
        checkBox = new WeakReference<>((ImageView) itemView.findViewById(R.id.draft_check_box));
        imageContainer = new WeakReference<>(itemView.findViewById(R.id.sketch_image));
        clickableMask = new WeakReference<>((RelativeLayout) itemView.findViewById(R.id.clickable_mask));

        // Wraps the image container once per holder; the builder uses it for disk-loaded
        // thumbnails.
        empty = new EmptyImageView(imageContainer.get());

        clickableMask.get().setOnClickListener(v -> {
            int position = getAdapterPosition();

            // NO_POSITION appears when the item was removed or a layout is pending, so the click
            // is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onClick(position);
        });

        clickableMask.get().setOnLongClickListener(v -> {
            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed; returning true below consumes
                // it so no normal click follows.
                return false;
            }

            listener.onLongClick(position);
            return true;
        });
    }

    public interface Listener {
        void onClick(int position);
        void onLongClick(int position);
    }
}
