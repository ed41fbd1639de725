/*
 * Binds one work card's views and reports its clicks. User and work block clicks go to the
 * holder's own listener with the raw adapter position. Like, share and basket clicks look up the
 * feed entry in the adapter's feeds through toDataPosition and report it to the adapter's
 * listener.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.FeedType;
import ru.zentevia.presentation.view.AdultBlurView;

import unnamed.FeedActionListener;

/**
 * Holder for a work item in the feed. It routes clicks on the user block, the work block, the like
 * button, the share button and the basket button by view id; menuImage gets no listener here.
 */
class ViewHolderWork extends BannerableViewHolder implements View.OnClickListener {
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView likesText;
    public final TextView viewsText;
    public final ImageView badgeImage;
    public final AdultBlurView blurView;
    public final ImageView favoriteButton;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView priceText;
    public final Button basketButton;
    public final ImageView menuImage;
    /**
     * This listener receives only user and item clicks; like, share and basket clicks go to the
     * adapter's listener instead.
     */
    public final FeedActionListener listener;

    public ViewHolderWork(View itemView, FeedActionListener listener) {
        super(itemView);
        this.listener = listener;
        coverImage = itemView.findViewById(R.id.feed_work_image);
        titleText = itemView.findViewById(R.id.feed_work_title);
        authorText = itemView.findViewById(R.id.feed_work_user_name);
        avatarImage = itemView.findViewById(R.id.feed_work_user_avatar);
        subtitleText = itemView.findViewById(R.id.feed_work_date);
        priceText = itemView.findViewById(R.id.feed_work_price);
        basketButton = itemView.findViewById(R.id.feed_work_add_to_cart);
        likesText = itemView.findViewById(R.id.feed_work_likes);
        viewsText = itemView.findViewById(R.id.feed_work_views);
        badgeImage = itemView.findViewById(R.id.feed_block_badge);
        blurView = itemView.findViewById(R.id.works_scenario_mark);

        // itemView still holds both layouts, so the get() calls below return them.
        WeakReference<LinearLayout> userLayout = new WeakReference<>(itemView.findViewById(R.id.feed_work_user_layout));
        WeakReference<RelativeLayout> workLayout = new WeakReference<>(itemView.findViewById(R.id.feed_work_work_layout));
        favoriteButton = itemView.findViewById(R.id.feed_work_like);
        View shareButton = itemView.findViewById(R.id.feed_work_share);
        menuImage = itemView.findViewById(R.id.feed_menu_image);

        // All five views share this holder as their listener, and onClick tells them apart only by
        // view id, so these ids must match the ones checked there.
        userLayout.get().setOnClickListener(this);
        workLayout.get().setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        basketButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A value of -1 means the holder is not bound or an update is pending, and the click is
        // dropped.
        int position = getBindingAdapterPosition();
        if (position == -1) return;
        int id = v.getId();
        if (id == R.id.feed_work_user_layout) {
            // Unlike like, share and basket, this passes the adapter position unmapped.
            listener.onUserClick(position);
        } else if (id == R.id.feed_work_work_layout) {
            // FeedType.WORK tells the listener what kind of card was opened.
            listener.onItemClick(FeedType.WORK, position);
        } else if (id == R.id.feed_work_like) {
            // For like and share, the adapter position is mapped through getFeedIndex into
            // adapter.feeds. That entry must be an EntityFeeds.
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            // The cast assumes this holder is bound by a FeedAdapter; any other adapter throws
            // ClassCastException.
            EntityFeeds feeds = adapter.feeds.get(adapter.toDataPosition(position));
            adapter.listener.onFavoriteToggled(feeds);
        } else if (id == R.id.feed_work_share) {
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            EntityFeeds feeds = adapter.feeds.get(adapter.toDataPosition(position));
            adapter.listener.onShareClick(feeds);
        } else if (id == R.id.feed_work_add_to_cart) {
            // The button's label follows the work's type as the basket handler's branches do (cart, order, digital work)
            FeedAdapter adapter = (FeedAdapter) getBindingAdapter();
            // The basket click passes the mapped feed entry to onFeedOpened rather than to a
            // basket-specific callback.
            adapter.listener.onFeedOpened(adapter.feeds.get(adapter.toDataPosition(position)));
        }
    }
}
