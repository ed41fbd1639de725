/*
 * Computes screen-width-based layout sizes for feed cards and binds a journal-post entity into a
 * ViewHolderJournalPost. The constructor reads the default display width once and stores three
 * values: a square work-item size, a quarter-width grid cell size, and a three-row grid height.
 * These final fields reflect the display size at construction time. bindJournalPost takes the
 * EntityFeeds at the given index and its first news entry. It fills text, image, event block,
 * counters and menu from them, using the journal footer builder's padding for the counter icons.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.feed.FeedStringUtils;
import ru.zentevia.presentation.fragment.topic.types.TopicPageType;

import unnamed.ClickDispatcher2;

public class FeedItemsBuilder {
    /**
     * Square params for a work item, with side equal to display width minus the work margins. The
     * margins are set on left, top and right, with zero at the bottom.
     */
    public final RelativeLayout.LayoutParams workItemParams;
    public final LinearLayout.LayoutParams itemParams;
    /**
     * Height of a grid showing three rows of createItemParams cells plus the grid height margin.
     */
    public final int rowsHeight;
    public final FeedWorkFooterBuilder workFooterBuilder;
    public final FeedJournalPostFooterBuilder journalFooterBuilder;
    public final Activity activity;

    public FeedItemsBuilder(Activity activity) {
        this.activity = activity;

        workFooterBuilder = new FeedWorkFooterBuilder(activity);
        journalFooterBuilder = new FeedJournalPostFooterBuilder(activity);
        WindowManager wm = activity.getWindowManager();
        @SuppressWarnings("deprecation") Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the size in pixels, and only the width (x) is used below.
        display.getSize(size);
        int margins = activity.getResources().getDimensionPixelOffset(R.dimen.fragment_feed_work_margins);
        // For example, a 1080 px wide display with 80 px of margins gives a 1000 x 1000 px work
        // item.
        int itemWidth = size.x - margins;
        workItemParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
        int workItemMidMargin = activity.getResources().getDimensionPixelOffset(R.dimen.fragment_feed_work_mid_margin);
        workItemParams.setMargins(workItemMidMargin, workItemMidMargin, workItemMidMargin, 0);
        itemParams = createItemParams(activity);
        // For example, a cell height of 260 px gives 780 px plus the grid margin dimension.
        rowsHeight = itemParams.height * 3 + activity.getResources().getDimensionPixelOffset(R.dimen.feed_collection_grid_height_margin);
    }

    /**
     * Static and Context-based so it can be called without a builder; each cell is a square a
     * quarter of the usable width wide.
     */
    public static LinearLayout.LayoutParams createItemParams(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        @SuppressWarnings("deprecation") Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int margins = context.getResources().getDimensionPixelOffset(R.dimen.feed_item_width_margins);
        // Integer division drops the remainder: (1080 - 42) / 4 = 259 px, not 259.5.
        int itemWidth = (size.x - margins) / 4;
        return new LinearLayout.LayoutParams(itemWidth, itemWidth);
    }

    /**
     * feeds.get(position) must be an EntityFeeds with a non-empty news list, or the cast or get(0)
     * throws; only that first news entry is shown.
     */
    public final void bindJournalPost(ArrayList feeds, ViewHolderJournalPost holder, int position) {
        EntityFeeds items = (EntityFeeds) feeds.get(position);
        EntityNewFeed feed = items.getNews().get(0);

        ImageView avatarView = holder.avatarView;
        TextView userNameView = holder.userNameView;
        TextView titleView = holder.titleView;
        TextView textView = holder.textView;
        ImageView imageView = holder.imageView;
        TextView eventDateView = holder.eventDateView;
        TextView eventAddressView = holder.eventAddressView;
        ImageView likeIcon = holder.likeIcon;
        TextView likesCountView = holder.likesCountView;
        TextView commentsCountView = holder.commentsCountView;
        TextView favoritesCountView = holder.favoritesCountView;
        ImageButton menuButton = holder.menuButton;

        PhotoUtils.loadCircleImage(avatarView, R.dimen.fragment_feed_journal_post_avatar_width_height, R.drawable.stroke_app, R.drawable.user_avatar_default, items.getUserAvatar());
        userNameView.setText(items.getUserName());
        String date = FeedStringUtils.formatFeedDate(activity, feed.getItemDt());
        // The visible text line is the formatted item date, a space, then the entity description.
        String text = date + " " + items.getDescription();
        textView.setText(text);
        List<String> images = feed.getSmallImgUrl();
        // With no URL, or an empty first URL, the default photo is shown; this branch leaves the
        // view's visibility as it was.
        if (images.isEmpty() || images.get(0).isEmpty()) {
            imageView.setImageResource(R.drawable.collection_item_default_photo);
        } else {
            imageView.setVisibility(View.VISIBLE);
            PhotoUtils.loadSizedImage(imageView, R.dimen.feed_journal_post_image_width, R.dimen.feed_journal_post_image_width, R.drawable.work_item_photo_background, R.drawable.collection_item_default_photo, images.get(0));
        }
        titleView.setText(feed.getTitle());

        // Same first news entry as feed, so counters and event data come from the item whose title
        // and image are shown.
        EntityFeedAdditional additional = items.getNews().get(0).getAdditional();

        int contentType = additional.getContentType();
        // Event date and address appear only for these three content types; other types hide both,
        // so a reused holder does not keep the previous item's values.
        if (contentType == TopicPageType.ANNOUNCEMENT_EXHIBITION.getType() || contentType == TopicPageType.ANNOUNCEMENT_MASTER_CLASS.getType() || contentType == TopicPageType.EVENT.getType()) {
            eventDateView.setVisibility(View.VISIBLE);
            eventDateView.setText(additional.getEventDate());
            eventAddressView.setVisibility(View.VISIBLE);
            eventAddressView.setText(additional.getEventAddress());
        } else {
            eventDateView.setVisibility(View.GONE);
            eventAddressView.setVisibility(View.GONE);
        }

        // Gap between a counter's icon and its number; it is set to 0 when the number is blank so
        // the icon is not offset.
        int drawablePadding = journalFooterBuilder.drawablePadding;

        // community posts have no likes
        int communityType = TopicPageType.COMMUNITY.getType();
        if (additional.getContentType() != communityType) {
            likeIcon.setVisibility(View.VISIBLE);
            likesCountView.setVisibility(View.VISIBLE);
            int likesCount = additional.getCountLikes();
            // Zero or negative counts show empty text rather than "0"; the same rule applies to
            // comments and favorites below.
            if (likesCount > 0) {
                likesCountView.setText(String.valueOf(likesCount));
            } else {
                likesCountView.setText("");
            }

            if (!additional.isLiked()) {
                likeIcon.setImageResource(R.drawable.ic_card_is_not_liked);
            } else {
                likeIcon.setImageResource(R.drawable.ic_card_is_liked);
            }
        } else {
            likeIcon.setVisibility(View.GONE);
            likesCountView.setVisibility(View.GONE);
        }
        int commentsCount = additional.getCountComments();
        if (commentsCount > 0) {
            commentsCountView.setText(String.valueOf(commentsCount));
            commentsCountView.setCompoundDrawablePadding(drawablePadding);
        } else {
            commentsCountView.setText("");
            commentsCountView.setCompoundDrawablePadding(0);
        }
        int favoritesCount = additional.getCountFavorites();
        if (favoritesCount > 0) {
            favoritesCountView.setText(String.valueOf(favoritesCount));
            favoritesCountView.setCompoundDrawablePadding(drawablePadding);
        } else {
            favoritesCountView.setText("");
            favoritesCountView.setCompoundDrawablePadding(0);
        }
        // The favorites icon reflects the in-favorite flag and is placed on the left only.
        favoritesCountView.setCompoundDrawablesWithIntrinsicBounds(additional.isInFavorite() ? R.drawable.ic_card_is_favorit : R.drawable.ic_card_is_not_a_favorite, 0, 0, 0);

        // no menu for the current user's own posts
        if (items.getUserId() == UserPersisted.getUserId()) {
            menuButton.setVisibility(View.GONE);
        } else {
            menuButton.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, so the menu always acts on the entity currently
            // bound to this holder.
            menuButton.setOnClickListener(new ClickDispatcher2(27, holder, items));
        }
    }
}
