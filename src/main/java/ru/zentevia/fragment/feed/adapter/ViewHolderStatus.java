/*
 * Holds the avatar, name, date and description views of a status feed row, with a single clickable
 * header block. onClick forwards taps on that block as header clicks with the current adapter
 * position. This row has no item-click callback.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;

class ViewHolderStatus extends BannerableViewHolder implements View.OnClickListener {

    private FeedViewHolderListener itemClickListener;

    protected ImageView userAvatar;
    protected TextView userName;
    protected TextView eventDate;
    protected TextView eventDescription;

    protected ViewHolderStatus(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView);

        this.itemClickListener = itemClickListener;

        userAvatar = (ImageView) itemView.findViewById(R.id.feed_status_user_avatar);
        userName = (TextView) itemView.findViewById(R.id.feed_status_user_name);
        eventDate = (TextView) itemView.findViewById(R.id.feed_status_date);
        eventDescription = (TextView) itemView.findViewById(R.id.feed_status_description);

        // The header block is found by the feed_blog_master_block id, the same id
        // ViewHolderJournalPost uses, so the status layout must contain a LinearLayout with that
        // id.
        LinearLayout masterBlock = (LinearLayout) itemView.findViewById(R.id.feed_blog_master_block);
        masterBlock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = getAdapterPosition();
        // -1: the holder has no adapter position
        if (adapterPosition == -1) return;

        // A single check is enough because only one view is registered with this handler.
        if(v.getId() == R.id.feed_blog_master_block){
            itemClickListener.onItemHeaderClick(adapterPosition);
        }
    }
}
