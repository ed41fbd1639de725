package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.feed.FeedType;

import unnamed.FeedActionListener;

/**
 * Card with two clickable blocks: the profile link and the congratulation action. Both route
 * through this holder's onClick.
 */
public class ViewHolderBirthday extends BannerableViewHolder implements View.OnClickListener {

    public final ImageView photoView;
    public final TextView titleView;
    public final TextView subtitleView;

    public final FeedActionListener listener;

    public ViewHolderBirthday(View view, FeedActionListener listener) {
        super(view);

        this.listener = listener;

        photoView = view.findViewById(R.id.feed_picture);
        titleView = view.findViewById(R.id.feed_birthday_username);
        subtitleView = view.findViewById(R.id.feed_birthday_text);
        LinearLayout profileView = view.findViewById(R.id.feed_view_full_profile);
        LinearLayout congratView = view.findViewById(R.id.feed_congrat);

        profileView.setOnClickListener(this);
        congratView.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        int position = getBindingAdapterPosition();
        // A -1 from getBindingAdapterPosition() means the click is ignored, so the listener is never called with -1.
        if (position == -1) return;

        // The profile block reports a header click. The congratulation block reports a content
        // click tagged BIRTHDAY. The listener is the FeedActionListener the adapter passes in.
        int id = v.getId();
        if (id == R.id.feed_view_full_profile) {
            listener.onUserClick(position);
        } else if (id == R.id.feed_congrat) {
            listener.onItemClick(FeedType.BIRTHDAY, position);
        }
    }

}
