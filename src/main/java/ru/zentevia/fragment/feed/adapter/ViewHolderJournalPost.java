/*
 * Holds the views of a journal post feed row: the author header, photo, description, event date
 * and address, and a footer with like, comment and favorite controls. One onClick serves five
 * registered views and maps each id to its own listener callback with the current adapter
 * position. Item clicks take their type from getFeedType, which subclasses override, so
 * ViewHolderInterview shares this layout and routing while reporting INTERVIEW.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.feed.FeedType;

public class ViewHolderJournalPost extends BannerableViewHolder implements View.OnClickListener {

    private FeedViewHolderListener itemClickListener;

    protected ImageView avatar;
    protected TextView user;
    protected TextView time;
    protected ImageView photo;
    protected TextView description;
    protected ImageView likeButton;
    protected TextView likeCount;
    protected TextView commentButton;
    protected TextView favoriteButton;
    protected TextView date;
    protected TextView address;

    /**
     * Subclasses call this constructor, so their layout must carry every id looked up here;
     * findViewById returns null for a missing id, and the setOnClickListener calls below then
     * throw.
     */
    protected ViewHolderJournalPost(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView);

        this.itemClickListener = itemClickListener;

        avatar = (ImageView) itemView.findViewById(R.id.feed_blog_event_user_avatar);
        user = (TextView) itemView.findViewById(R.id.feed_blog_event_user_name);
        time = (TextView) itemView.findViewById(R.id.feed_blog_event_time);
        photo = (ImageView) itemView.findViewById(R.id.feed_blog_event_photo);
        description = (TextView) itemView.findViewById(R.id.feed_blog_event_description);
        // The master block and the event mask stay local because they are needed only to register
        // the listener, not when data is bound.
        LinearLayout masterBlock = (LinearLayout) itemView.findViewById(R.id.feed_blog_master_block);
        likeButton = (ImageView) itemView.findViewById(R.id.topic_footer_like_button);
        likeCount = (TextView) itemView.findViewById(R.id.topic_footer_like_count);
        commentButton = (TextView) itemView.findViewById(R.id.topic_footer_comment_button);
        favoriteButton = (TextView) itemView.findViewById(R.id.topic_footer_favorite_button);
        RelativeLayout eventMask = (RelativeLayout) itemView.findViewById(R.id.feeed_blog_event_clickable_mask);
        date = (TextView) itemView.findViewById(R.id.feed_blog_event_date);
        address = (TextView) itemView.findViewById(R.id.feed_blog_event_address);

        // These five views share one handler, so making another view clickable means registering
        // it here and adding a case in onClick.
        likeButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        masterBlock.setOnClickListener(this);
        eventMask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = getAdapterPosition();
        // -1: the holder has no adapter position
        if (adapterPosition == -1) return;

        switch (v.getId()){
            case R.id.feed_blog_master_block:
                itemClickListener.onItemHeaderClick(adapterPosition);
                break;
            case R.id.topic_footer_like_button:
                itemClickListener.onLikeButtonClick(adapterPosition);
                break;
            case R.id.topic_footer_comment_button:
                itemClickListener.onCommentButtonClick(adapterPosition);
                break;
            case R.id.topic_footer_favorite_button:
                itemClickListener.onFavoriteButtonClick(adapterPosition);
                break;
            // Routed through getFeedType, so the same tap reports JOURNAL_POST from this class and
            // INTERVIEW from ViewHolderInterview.
            case R.id.feeed_blog_event_clickable_mask:
                itemClickListener.onItemClick(getFeedType(), adapterPosition);
                break;
            default: break;
        }
    }

    /**
     * Hook for subclasses; the base class returns JOURNAL_POST.
     */
    protected FeedType getFeedType(){
        return FeedType.JOURNAL_POST;
    }
}
