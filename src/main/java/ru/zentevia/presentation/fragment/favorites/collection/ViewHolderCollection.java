/*
 * Holds the views of one collection row in a RecyclerView and turns taps and long presses into
 * callbacks that receive the row's adapter position. The constructor looks up the child views
 * once, computes the preview area height and registers itself as listener. onClick and onLongClick
 * both drop events whose position is negative, which is the value RecyclerView reports while the
 * holder is not bound to an item.
 */
package ru.zentevia.presentation.fragment.favorites.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.feed.adapter.FeedItemsBuilder;
import ru.zentevia.presentation.view.AdultBlurView;

import unnamed.ValueFunction;

final class ViewHolderCollection extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Called with the position when the content area is tapped; onFooterClick handles taps on the
     * footer.
     */
    public final ValueFunction onContentClick;
    public final ValueFunction onFooterClick;
    /**
     * Despite its name, this callback fires only for long presses on the footer, because the
     * content area gets no long-click listener.
     */
    public final ValueFunction onContentLongClick;

    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView authorNameView;
    public final TextView dateView;
    public final TextView countView;
    public final ImageView coverView;
    public final GridView previewGrid;
    public final FrameLayout container;
    public final AdultBlurView adultBlurView;

    /**
     * Layout params built by FeedItemsBuilder; their height is the base for itemHeight.
     */
    public final LinearLayout.LayoutParams itemLayoutParams;
    public final int itemHeight;

    public ViewHolderCollection(View itemView, ValueFunction onContentClick, ValueFunction onFooterClick, ValueFunction onContentLongClick) {
        super(itemView);
        this.onContentClick = onContentClick;
        this.onFooterClick = onFooterClick;
        this.onContentLongClick = onContentLongClick;

        this.avatarView = itemView.findViewById(R.id.feed_collection_user_avatar);
        this.titleView = itemView.findViewById(R.id.collection_title);
        this.authorNameView = itemView.findViewById(R.id.author_name);
        this.dateView = itemView.findViewById(R.id.date_text);
        this.countView = itemView.findViewById(R.id.count_text);
        this.coverView = itemView.findViewById(R.id.preview_cover);
        this.previewGrid = itemView.findViewById(R.id.explore_grid);
        this.container = itemView.findViewById(R.id.explore_grid_container);
        this.adultBlurView = itemView.findViewById(R.id.adult_blur_view);

        this.itemLayoutParams = FeedItemsBuilder.createItemParams(itemView.getContext());
        int dimensionPixelOffset = this.itemView.getContext().getResources().getDimensionPixelOffset(2131165464);
        // Three rows of preview items plus the extra offset
        this.itemHeight = itemLayoutParams.height * 3 + dimensionPixelOffset;

        LinearLayout contentLayout = itemView.findViewById(R.id.explore_collection_container);
        RelativeLayout footerLayout = itemView.findViewById(R.id.footer_layout);

        // The content area gets only a click listener, so a long press on it reaches no callback
        // here.
        contentLayout.setOnClickListener(this);
        footerLayout.setOnClickListener(this);
        footerLayout.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int position = getBindingAdapterPosition();
        // A negative position means the holder is no longer bound, so the event is dropped.
        if (position >= 0) {
            // One listener serves both areas, so the view id decides which callback runs; any
            // other id is ignored.
            if (v.getId() == R.id.explore_collection_container) {
                onContentClick.invoke(position);
            } else if (v.getId() == R.id.footer_layout) {
                onFooterClick.invoke(position);
            }
        }
    }

    /**
     * Returns true, so the long press is consumed and the footer's click listener does not fire
     * on release.
     */
    @Override
    public boolean onLongClick(View v) {
        final int position = getBindingAdapterPosition();
        if (position >= 0) {
            onContentLongClick.invoke(position);
        }
        // True is returned even when the position is negative and no callback ran.
        return true;
    }
}
