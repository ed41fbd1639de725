/*
 * Holds the views of a collection feed row: the author's avatar, name and date, the collection's
 * title and link, and a grid. Taps on the master block become header clicks. Taps on the view with
 * the grid clickable-mask id become item clicks tagged COLLECTION. Both carry the current adapter
 * position and go to the shared listener.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.feed.FeedType;

class ViewHolderCollection extends BannerableViewHolder implements View.OnClickListener {

    private FeedViewHolderListener itemClickListener;

    protected ImageView avatar;
    protected TextView name;
    protected TextView date;
    protected TextView collectionTitle;
    protected TextView collectionLink;
    /**
     * The grid gets no listener of its own, so item clicks come only from the mask view registered
     * below.
     */
    protected GridView collectionGrid;

    protected ViewHolderCollection(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView);

        this.itemClickListener = itemClickListener;

        avatar = (ImageView) itemView.findViewById(R.id.feed_collection_user_avatar);
        name = (TextView) itemView.findViewById(R.id.feed_collection_user_name);
        date = (TextView) itemView.findViewById(R.id.feed_collection_date);
        collectionTitle = (TextView) itemView.findViewById(R.id.feed_collection_name);
        collectionLink = (TextView) itemView.findViewById(R.id.feed_collection_link);
        collectionGrid = (GridView) itemView.findViewById(R.id.feed_collection_grid);

        LinearLayout masterBlock = (LinearLayout) itemView.findViewById(R.id.feed_collection_master_block);
        // Each cast here must match the view's type in the inflated layout; a mismatch throws
        // ClassCastException as soon as the holder is built.
        RelativeLayout gridMask = (RelativeLayout) itemView.findViewById(R.id.feed_collection_grid_clickable_mask);

        masterBlock.setOnClickListener(this);
        gridMask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = getAdapterPosition();
        // -1: the holder has no adapter position
        if (adapterPosition == -1) return;

        // Only the two views registered in the constructor call this handler, and any other id
        // falls through the default case and is ignored.
        switch (v.getId()){
            case R.id.feed_collection_master_block:
                itemClickListener.onItemHeaderClick(adapterPosition);
                break;
            case R.id.feed_collection_grid_clickable_mask:
                itemClickListener.onItemClick(FeedType.COLLECTION, adapterPosition);
                break;
            default: break;
        }
    }
}
