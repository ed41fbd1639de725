/*
 * One feed entry as sent by the server: id, type, author info, a raw news object and a publish
 * date string, plus client-only state. getNews converts the single NewsObjectData into a
 * one-element list of EntityNewFeed with an EntityFeedAdditional and caches that list.
 * setNews(List) goes the other way, rebuilding news from the list's first element and storing the
 * given list as the cache. Both transient fields are skipped by Gson, so right after parsing the
 * cache is null and the first getNews call builds it. The author accessors all delegate to
 * userData.
 */
package ru.zentevia.core.networking.entities.feed.fromid;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;

import com.google.gson.annotations.SerializedName;

/**
 * сущность пунктов ленты
 */
public class EntityFeeds {

    @SerializedName("feed_id")
    private long feedId;

    @SerializedName("feed_type")
    private int feedType;

    /**
     * Starts as a fresh instance so that the delegating user getters and setters have an object to
     * call when the JSON omits user_info. news below is initialised for the same reason.
     */
    @SerializedName("user_info")
    private FeedUserData userData = new FeedUserData();

    private NewsObjectData news = new NewsObjectData();
    /**
     * Has no annotation, so it is read from the key "isSaleOnline".
     */
    private boolean isSaleOnline;

    // кэш новостей, сконвертированных в EntityNewFeed
    private transient List<EntityNewFeed> newsConvertedDataCache;

    /**
     * Client-side mark set through markAsDeleted. Being transient, Gson neither writes nor reads
     * it.
     */
    private transient boolean mIsDeleted;

    // подробное описание
    public String getDescription() {
        return news.getDescription();
    }

    public long getFeedId() {
        return feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public List<EntityNewFeed> getNews() {
        // The conversion runs only while the cache is null. Nothing here clears the cache, so
        // later changes to news through setDescription or setNews(NewsObjectData) do not show in
        // lists already returned.
        if (newsConvertedDataCache == null) {
            List<EntityNewFeed> itemDataList = new ArrayList<>();

            EntityNewFeed entityNewFeed = new EntityNewFeed();
            // Uses the first positive id among objectId, itemsetId and articleId. For example,
            // objectId 0 and itemsetId 57 give 57. When neither of the first two is positive,
            // articleId is used whatever its value.
            if (news.getObjectId() > 0) {
                entityNewFeed.setItemId(news.getObjectId());
            } else if (news.getItemsetId() > 0) {
                entityNewFeed.setItemId(news.getItemsetId());
            } else {
                entityNewFeed.setItemId(news.getArticleId());
            }

            entityNewFeed.setTitle(news.getTitle());

            // A single small image takes priority and is wrapped in a one-element list. Otherwise
            // the itemset image list is passed on as is. When both are null, EntityNewFeed keeps
            // its default empty list.
            if (news.getSmallImageUrl() != null) {
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(news.getSmallImageUrl());
                entityNewFeed.setSmallImgUrl(imageUrls);
            } else if (news.getItemsetImages() != null) {
                entityNewFeed.setSmallImgUrl(news.getItemsetImages());
            }

            // The date comes from this entry's date_publish_str field, not from the news object.
            entityNewFeed.setItemDt(itemDt);

            EntityFeedAdditional entityFeedAdditional = new EntityFeedAdditional();

            entityFeedAdditional.setLink(news.getLink());
            entityFeedAdditional.setPrice(news.getPrice());
            entityFeedAdditional.setInBasket(news.getInBasket());
            // The news exclusive value is stored as itemType, and below the entry's feedType
            // becomes contentType. setNews reverses both mappings.
            entityFeedAdditional.setItemType(news.getExclusive());
            entityFeedAdditional.setCity(news.getCity());
            entityFeedAdditional.setContactId(news.getContactId());

            entityFeedAdditional.setFavorite(news.getFavorite());
            entityFeedAdditional.setCountFavorites(news.getCountFavorites());
            entityFeedAdditional.setLiked(news.getLiked());
            entityFeedAdditional.setCountLikes(news.getCountLikes());
            entityFeedAdditional.setCountComments(news.getCountComments());
            entityFeedAdditional.setContentType(feedType);

            entityFeedAdditional.setEventAddress(news.getEventAddress());
            entityFeedAdditional.setEventDate(news.getEventDate());

            entityFeedAdditional.setIsDgPurchased(news.isPurchasedDg());

            // Passed as a boxed Long, so a null from the news object stays null until
            // EntityFeedAdditional.getTimeShow turns it into 0.
            entityFeedAdditional.setTimeShow(news.getTimeShow());

            entityNewFeed.setAdditional(entityFeedAdditional);

            entityNewFeed.setContainsAdultItem(news.getContainsAdultImage());

            // The converted list always holds exactly one item, built from the single news object.
            itemDataList.add(entityNewFeed);

            newsConvertedDataCache = itemDataList;
        }
        return newsConvertedDataCache;
    }

    public boolean getSaleOnline() {
        return isSaleOnline;
    }

    public String getUserAvatar() {
        return userData.getUserAvatar();
    }

    public long getUserId() {
        return userData.getUserId();
    }

    public String getUserName() {
        return userData.getUserName();
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void markAsDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public void setDescription(String description) {
        news.setDescription(description);
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    /**
     * Declared among the methods but mapped like any other field, from date_publish_str. It
     * becomes itemDt of the converted news item.
     */
    @SerializedName("date_publish_str")
    private String itemDt;

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }

    public void setNews(List<EntityNewFeed> newsData) {
        // Needs a non-empty list whose first item has a non-null additional block and at least one
        // small image URL. Otherwise get(0) throws IndexOutOfBoundsException or a
        // NullPointerException is raised. Only the first element is read, and the rest survive
        // only inside the cache.
        EntityNewFeed entityNewFeed = newsData.get(0);

        NewsObjectData currentNews = new NewsObjectData();

        // The id is always written to objectId, even if getNews had originally taken it from
        // itemsetId or articleId.
        currentNews.setObjectId(entityNewFeed.getItemId());
        currentNews.setTitle(entityNewFeed.getTitle());

        // Only the first image URL is kept, so a list of several itemset images shrinks to one
        // small image.
        currentNews.setSmallImageUrl(entityNewFeed.getSmallImgUrl().get(0));

        this.itemDt = entityNewFeed.getItemDt();

        currentNews.setLink(entityNewFeed.getAdditional().getLink());
        currentNews.setPrice(entityNewFeed.getAdditional().getPrice());
        // The boolean flags are turned back into 1 or 0 for the news object's int fields.
        currentNews.setInBasket((entityNewFeed.getAdditional().isInBasket() ? 1 : 0));
        currentNews.setExclusive(entityNewFeed.getAdditional().getItemType());
        currentNews.setCity(entityNewFeed.getAdditional().getCity());
        currentNews.setContactId(entityNewFeed.getAdditional().getContactId());

        currentNews.setFavorite((entityNewFeed.getAdditional().isInFavorite() ? 1 : 0));
        currentNews.setCountFavorites(entityNewFeed.getAdditional().getCountFavorites());
        currentNews.setLiked((entityNewFeed.getAdditional().isLiked() ? 1 : 0));
        currentNews.setCountLikes(entityNewFeed.getAdditional().getCountLikes());
        currentNews.setCountComments(entityNewFeed.getAdditional().getCountComments());
        setFeedType(entityNewFeed.getAdditional().getContentType());

        currentNews.setEventAddress(entityNewFeed.getAdditional().getEventAddress());
        currentNews.setEventDate(entityNewFeed.getAdditional().getEventDate());

        currentNews.setContainsAdultImage(entityNewFeed.isContainsAdultItem());

        // The news object is replaced wholesale. Values not carried by EntityNewFeed, such as the
        // description, are not copied from the previous object.
        this.news = currentNews;
        // The caller's own list becomes the cache, so getNews returns that same list and any later
        // change to it shows through.
        newsConvertedDataCache = newsData;
    }

    public void setSaleOnline(boolean saleOnline) {
        isSaleOnline = saleOnline;
    }

    public void setUserAvatar(String userAvatar) {
        userData.setUserAvatar(userAvatar);
    }

    public void setUserData(FeedUserData userData) {
        this.userData = userData;
    }

    public void setUserId(long userId) {
        userData.setUserId(userId);
    }

    public void setUserName(String userName) {
        userData.setUserName(userName);
    }

    @Override
    public String toString() {
        // Concatenates with no separators, so feedId 5 and feedType 2 print as "52". Calling
        // getUserId and getUserName needs a non-null userData.
        return "" + feedId + feedType + news.getDescription() + getUserId() + getUserName() + getUserAvatar() + news;
    }

    /**
     * Replaces the news object but leaves the cache untouched, so getNews keeps returning an
     * earlier conversion if one was built.
     */
    public void setNews(NewsObjectData news){
        this.news = news;
    }
}
