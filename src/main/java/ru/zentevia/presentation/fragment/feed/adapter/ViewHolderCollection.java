/*
 * Caches the views of a collection card and routes clicks on its two link blocks to the
 * FeedActionListener. The constructor looks up each child by id once, and binding code elsewhere
 * fills the public fields. On a click, the holder reads its current binding position and ignores
 * -1. It then reports either a user click or a COLLECTION item click for that position.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.feed.FeedType;

import unnamed.FeedActionListener;

class ViewHolderCollection extends BannerableViewHolder implements View.OnClickListener {
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView userNameView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView dateView;
    public final GridView itemsGrid;
    public final ImageButton menuButton;
    public final FeedActionListener listener;

    public ViewHolderCollection(View view, FeedActionListener listener) {
        super(view);

        this.listener = listener;

        coverView = view.findViewById(R.id.feed_collection_cover);
        titleView = view.findViewById(R.id.feed_collection_title);
        userNameView = view.findViewById(R.id.feed_collection_user_name);
        subtitleView = view.findViewById(R.id.feed_collection_subtitle);
        countView = view.findViewById(R.id.feed_collection_countphotos);
        dateView = view.findViewById(R.id.feed_collection_date);
        itemsGrid = view.findViewById(R.id.feed_collection_grid);
        menuButton = view.findViewById(R.id.menu_feed_item);
        // These two blocks are used only as click targets, so they are not kept as fields; a
        // missing id would make setOnClickListener throw.
        LinearLayout linkLayout = view.findViewById(R.id.feed_collection_item);
        RelativeLayout linkLayout2 = view.findViewById(R.id.feed_collection_cover_block);

        linkLayout.setOnClickListener(this);
        linkLayout2.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int position = getBindingAdapterPosition();
        if (position == -1) return;

        int id = v.getId();
        // The holder is the listener for both blocks, so the view id picks the action: the item
        // block reports a user click and the cover block reports an item click.
        if (id == R.id.feed_collection_item) {
            listener.onUserClick(position);
        } else if (id == R.id.feed_collection_cover_block) {
            listener.onItemClick(FeedType.COLLECTION, position);
        }
    }
}
