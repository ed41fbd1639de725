/*
 * Caches the views of a status card and reports clicks on its header block to the
 * FeedActionListener as a user click at the current position. Only that header block gets a
 * listener here; binding code elsewhere fills the icon, texts, date and menu fields.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;

import unnamed.FeedActionListener;

class ViewHolderStatus extends BannerableViewHolder implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final ImageButton menuButton;

    public final FeedActionListener listener;

    public ViewHolderStatus(View view, FeedActionListener listener) {
        super(view);

        this.listener = listener;

        iconView = view.findViewById(R.id.feed_status_icon);
        titleView = view.findViewById(R.id.feed_status_title);
        subtitleView = view.findViewById(R.id.feed_status_subtitle);
        dateView = view.findViewById(R.id.feed_status_date);
        menuButton = view.findViewById(R.id.menu_feed_item);
        // Used only as the click target, so it is not kept as a field; a missing id makes
        // setOnClickListener throw.
        LinearLayout linkLayout = view.findViewById(R.id.feed_footer_forum);

        linkLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int position = getBindingAdapterPosition();
        // A position of -1 is ignored, so the listener never receives it.
        if (position == -1) return;

        // The holder is the listener, so the view id selects the action; clicks from any other id
        // are ignored.
        int id = v.getId();
        if (id == R.id.feed_footer_forum) {
            // The header opens the author's profile, as the adapter's user click does.
            listener.onUserClick(position);
        }
    }
}
