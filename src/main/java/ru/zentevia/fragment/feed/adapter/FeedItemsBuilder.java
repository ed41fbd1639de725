/*
 * Fills the feed's view holders from server feed entries, one build method per item kind, each
 * reading only the first news record of an entry. Sizes are worked out once from the screen width
 * in the constructor: a square image for work items and square cells for a 4-by-3 collection grid,
 * whose total height is fixed. Dates come from FeedStringUtils, and the footers from
 * FeedWorkFooterBuilder and FeedJournalPostFooterBuilder. The adapter is expected to call the
 * matching build method with the item list and position.
 */
package ru.zentevia.fragment.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.feed.FeedStringUtils;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.server.entities.feed.EntityFeedAdditional;
import ru.zentevia.server.entities.feed.fromid.EntityFeeds;
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class FeedItemsBuilder {
    public static final int COLLECTION_GRID_COLUMN_COUNT = 4;
    public static final int COLLECTION_GRID_ROW_COUNT = 3;
    /**
     * Item type code that shows a label instead of a price.
     */
    private static final int WORK_TYPE_EXAMPLE = 2;
    private final LinearLayout.LayoutParams gridLayoutParams;
    private final RelativeLayout.LayoutParams params;
    private final FeedWorkFooterBuilder workFooterBuilder;
    private final FeedJournalPostFooterBuilder postFooterBuilder;
    private Activity owner;
    private final int collectionsHeight;

    protected FeedItemsBuilder(Activity activity) {
        // owner has to be set before getLayoutParams, which reads the window manager and resources
        // from it.
        owner = activity;
        workFooterBuilder = new FeedWorkFooterBuilder(activity);
        postFooterBuilder = new FeedJournalPostFooterBuilder(activity);
        params = getLayoutParams();
        gridLayoutParams = getGridItemLayoutParams(activity, COLLECTION_GRID_COLUMN_COUNT);
        int imagesDivOffsets = owner.getResources().getDimensionPixelOffset(R.dimen.feed_grid_total_free_vertical_space);
        // Height of three grid rows plus the vertical gaps: with 260 px cells and a 40 px offset
        // it is 260 * 3 + 40 = 820 px.
        collectionsHeight = gridLayoutParams.height * COLLECTION_GRID_ROW_COUNT + imagesDivOffsets;
    }

    private RelativeLayout.LayoutParams getLayoutParams() {
        Display display = owner.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int offset = owner.getResources().getDimensionPixelOffset(R.dimen.feed_total_free_space);
        // Work photos are square, as wide as the screen minus the fixed free space.
        int imgSize = size.x - offset;
        RelativeLayout.LayoutParams localParams = new RelativeLayout.LayoutParams(imgSize, imgSize);
        int margin = owner.getResources().getDimensionPixelOffset(R.dimen.feed_base_margin);
        // No bottom margin, so the photo sits directly on what follows it.
        localParams.setMargins(margin, margin, margin, 0);
        return localParams;
    }

    public static LinearLayout.LayoutParams getGridItemLayoutParams(Context context, int columnCount) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int freeSpace = context.getResources().getDimensionPixelOffset(R.dimen.feed_grid_total_free_horizontal_space);
        int screenWidth = size.x;
        // Integer division drops any remainder: a 1080 px screen with 40 px free space and 4
        // columns gives 260 px cells.
        int itemSize = (screenWidth - freeSpace) / columnCount;
        return new LinearLayout.LayoutParams(itemSize, itemSize);
    }

    protected void buildWorkItem(List<EntityFeeds> aNewsList, ViewHolderWork viewHolder, int position) {
        EntityFeeds news = aNewsList.get(position);
        // Only the first news record of an entry is shown, and the photo below also needs at least
        // one image URL.
        EntityNewFeed newFeedInfo = news.getNews().get(0);
        PhotoUtils.displayCircleImage(viewHolder.avatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, news.getUserAvatar());
        viewHolder.name.setText(news.getUserName());
        String fullDate = FeedStringUtils.dateFormatter(owner, newFeedInfo.getItemDt()) + " " + news.getDescription();
        viewHolder.date.setText(fullDate);

        viewHolder.photo.setLayoutParams(params);
        PhotoUtils.displayImage(viewHolder.photo, R.drawable.listview_loading_gray_stub, R.drawable.no_photo_big_box, newFeedInfo.getSmallImgUrl().get(0));
        viewHolder.itemName.setText(newFeedInfo.getTitle());
        buildWorkItemPrice(viewHolder, newFeedInfo);
        workFooterBuilder.buildWorkFooter(viewHolder, newFeedInfo);
    }

    private void buildWorkItemPrice(ViewHolderWork viewHolder, EntityNewFeed newFeedInfo) {
        // Type 2 items show the example label in 16 sp instead of the price in 22 sp.
        if (newFeedInfo.getAdditional().getItemType() != WORK_TYPE_EXAMPLE) {
            viewHolder.price.setText(newFeedInfo.getAdditional().getPrice());
            viewHolder.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        } else {
            viewHolder.price.setText(owner.getString(R.string.feed_work_type_example_label));
            viewHolder.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    protected void buildInterviewItem(List<EntityFeeds> aNewsList, ViewHolderInterview viewHolder, int position) {
        // Interviews use the journal post layout and binding unchanged, so ViewHolderInterview
        // must work as a ViewHolderJournalPost.
        buildJournalPostItem(aNewsList, viewHolder, position);
    }

    protected void buildJournalPostItem(List<EntityFeeds> aNewsList, ViewHolderJournalPost viewHolder, int position) {
        EntityFeeds news = aNewsList.get(position);
        EntityNewFeed newFeedInfo = news.getNews().get(0);
        PhotoUtils.displayCircleImage(viewHolder.avatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, news.getUserAvatar());
        viewHolder.user.setText(news.getUserName());
        String fullDate = FeedStringUtils.dateFormatter(owner, newFeedInfo.getItemDt()) + " " + news.getDescription();
        viewHolder.time.setText(fullDate);

        List<String> urls = newFeedInfo.getSmallImgUrl();
        ImageView picture = viewHolder.photo;
        // A missing or empty first URL shows the no_topic_photo drawable instead of loading an
        // image.
        if (urls.isEmpty() || urls.get(0).isEmpty()) {
            picture.setImageResource(R.drawable.no_topic_photo);
        } else {
            picture.setVisibility(View.VISIBLE);
            PhotoUtils.displayImageFit(picture, R.dimen.feed_post_picture_width, R.dimen.feed_post_picture_width, R.drawable.listview_loading_gray_stub, R.drawable.no_topic_photo, urls.get(0));
        }

        viewHolder.description.setText(newFeedInfo.getTitle());

        EntityFeedAdditional additional = aNewsList.get(position).getNews().get(0).getAdditional();
        buildDateAndAddressIfNeed(additional, viewHolder);
        postFooterBuilder.buildFooter(viewHolder, additional);
    }

    private void buildDateAndAddressIfNeed(EntityFeedAdditional additional, ViewHolderJournalPost viewHolder) {
        int type = additional.getContentType();
        // Only exhibition, master class and event announcements show a date and address; both
        // branches set visibility, so the result does not depend on the view's previous state.
        if (type == TopicPageType.ANNOUNCEMENT_EXHIBITION.getType()
                || type == TopicPageType.ANNOUNCEMENT_MASTER_CLASS.getType()
                || type == TopicPageType.EVENT.getType()) {
            viewHolder.date.setVisibility(View.VISIBLE);
            viewHolder.date.setText(additional.getEventDate());
            viewHolder.address.setVisibility(View.VISIBLE);
            viewHolder.address.setText(additional.getEventAddress());
        } else {
            viewHolder.date.setVisibility(View.GONE);
            viewHolder.address.setVisibility(View.GONE);
        }
    }

    protected void buildCollectionItem(List<EntityFeeds> aNewsList, ViewHolderCollection viewHolder, int position) {
        EntityFeeds news = aNewsList.get(position);
        EntityNewFeed newFeedInfo = news.getNews().get(0);
        PhotoUtils.displayCircleImage(viewHolder.avatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, news.getUserAvatar());
        viewHolder.name.setText(news.getUserName());
        String fullDate = FeedStringUtils.dateFormatter(owner, newFeedInfo.getItemDt()) + " " + news.getDescription();
        viewHolder.date.setText(fullDate);
        viewHolder.collectionTitle.setText(newFeedInfo.getTitle());
        viewHolder.collectionLink.setVisibility(View.GONE);
        // A new adapter is created on each bind, so no images from an earlier entry carry over.
        CollectionAdapter collectionAdapter = new CollectionAdapter(gridLayoutParams);
        viewHolder.collectionGrid.setAdapter(collectionAdapter);
        // The grid height is fixed to the three-row height, so it does not size itself from its
        // content.
        viewHolder.collectionGrid.getLayoutParams().height = collectionsHeight;
        collectionAdapter.addAll(newFeedInfo.getSmallImgUrl());
    }

    protected void buildStatusItem(List<EntityFeeds> aNewsList, ViewHolderStatus viewHolder, int position) {
        EntityFeeds news = aNewsList.get(position);
        EntityNewFeed newFeedInfo = news.getNews().get(0);
        PhotoUtils.displayCircleImage(viewHolder.userAvatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, news.getUserAvatar());
        viewHolder.userName.setText(news.getUserName());
        String fullDate = FeedStringUtils.dateFormatter(owner, newFeedInfo.getItemDt()) + " " + news.getDescription();
        viewHolder.eventDate.setText(fullDate);
        viewHolder.eventDescription.setText(newFeedInfo.getTitle());
    }

    protected void buildBirthItem(List<EntityFeeds> aNewsList, ViewHolderBirthday viewHolder, int position) {
        EntityFeeds news = aNewsList.get(position);
        EntityNewFeed newFeedInfo = news.getNews().get(0);
        PhotoUtils.displayCircleImage(viewHolder.avatar, R.dimen.feed_master_avatar_size, R.drawable.gray_circle_background, R.drawable.no_avatar, news.getUserAvatar());
        viewHolder.name.setText(news.getUserName());
        // Birthdays use birthdayFormatter, which adds a day and month only for dates outside the
        // current month.
        String fullDate = FeedStringUtils.birthdayFormatter(newFeedInfo.getItemDt(), news.getDescription());
        viewHolder.date.setText(fullDate);
    }

    /**
     * Empty hooks for pausing and resuming image loading.
     */
    protected void setResumeLoadingImages() {

    }

    protected void setPauseLoadingImages() {

    }
}
