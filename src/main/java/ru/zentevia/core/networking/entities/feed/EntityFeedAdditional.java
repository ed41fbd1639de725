/*
 * Holds the extra details Gson reads for one item of the personal feed: link, price, city,
 * contact, event data, counters and user flags. The favorite, liked and inBasket flags are stored
 * as raw ints, set as ints and read as booleans. EntityFeeds.getNews fills an instance from its
 * news object, and EntityFeeds.setNews reads one back the other way. The string fields start as
 * empty strings, so a key missing from the JSON leaves "" rather than null.
 */
package ru.zentevia.core.networking.entities.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Класс-обертка, описывающий сущность Доп.инфо для каждого пункта персональной ленты.
 */

public class EntityFeedAdditional {

    private String link = "";
    private String price = "";

    /**
     * The news conversion in EntityFeeds never fills this numeric price, so it stays 0 on
     * converted items. Only the text price is copied.
     */
    @SerializedName("price_value")
    private int priceValue;
    private String city = "";

    @SerializedName("contact_id")
    private long contactId;

    @SerializedName("in_basket")
    private int inBasket;

    /**
     * During conversion EntityFeeds fills this from the news object's exclusive value, and setNews
     * writes it back to exclusive.
     */
    @SerializedName("item_type")
    private int itemType;

    /**
     * Boxed so that an absent time_show key stays null instead of becoming 0. The getter turns
     * null into 0 only when the value is read.
     */
    @SerializedName("time_show")
    private Long timeShow;

    @SerializedName("event_date")
    private String eventDate = "";

    @SerializedName("event_address")
    private String eventAddress = "";

    private int favorite;
    private int liked;

    @SerializedName("count_favorites")
    private int countFavorites;

    @SerializedName("count_likes")
    private int countLikes;

    @SerializedName("count_comments")
    private int countComments;

    /**
     * During conversion this is filled from the owning entry's feedType rather than from the news
     * object, and setNews writes it back to feedType.
     */
    @SerializedName("content_type")
    private int contentType;

    @SerializedName("is_purchased_dg")
    private boolean isPurchasedDg;

    public String getCity() {
        return city;
    }

    public long getContactId() {
        return contactId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCountComments() {
        return countComments;
    }

    public int getCountFavorites() {
        return countFavorites;
    }

    public int getCountLikes() {
        return countLikes;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public String getEventDate() {
        return eventDate;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceValue() {
        return priceValue;
    }

    /**
     * Unboxes timeShow, returning 0 when it is null.
     */
    public long getTimeShow() {
        return timeShow == null ? 0L : timeShow;
    }

    /**
     * True only for the exact value 1, so 0, 2 or -1 all read as false. EntityFeeds.setNews turns
     * the result back into 1 or 0, so any other raw value becomes 0 on a round trip.
     */
    public boolean isInBasket() {
        return inBasket == 1;
    }

    /**
     * Same rule as isInBasket: only favorite == 1 counts as true.
     */
    public boolean isInFavorite() {
        return favorite == 1;
    }

    /**
     * Same rule as isInBasket: only liked == 1 counts as true.
     */
    public boolean isLiked() {
        return liked == 1;
    }

    public boolean isPurchasedDg() {
        return isPurchasedDg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public void setCountFavorites(int countFavorites) {
        this.countFavorites = countFavorites;
    }

    public void setCountLikes(int countLikes) {
        this.countLikes = countLikes;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setInBasket(int inBasket) {
        this.inBasket = inBasket;
    }

    /**
     * The setter name differs from the isPurchasedDg getter and JSON key, but it writes the same
     * field.
     */
    public void setIsDgPurchased(boolean isDgPurchased) {
        this.isPurchasedDg = isDgPurchased;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceValue(int priceValue) {
        this.priceValue = priceValue;
    }

    public void setTimeShow(Long timeShow) {
        this.timeShow = timeShow;
    }

    /**
     * Joins the values with no separators or labels, so city "A" followed by contactId 12 prints
     * as "A12". The priceValue, timeShow and isPurchasedDg fields are left out.
     */
    @Override
    public String toString() {
        return link + price + city + contactId + inBasket
                + itemType + favorite + countFavorites + liked + countLikes + countComments + contentType
                + eventDate + eventAddress;
    }
}
