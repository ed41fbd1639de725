/*
 * Mutable row for the "recently_works_item" table, whose declared unique column "id" holds the
 * work id. Every field carries an explicit column name, and strings default to empty rather than
 * null. Badge presence, exclusivity, cart state and online sale are stored as ints, not booleans.
 * Callers fill the row through setters and read it through getters, and no method validates or
 * links the fields.
 */
package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

@DatabaseTable(
        tableName = "recently_works_item",
        uniqueColumn = "id"
)
public final class RecentlyViewedWorksItem {

    /**
     * Named "id" to match the table's uniqueColumn. It is not auto-incremented and stays 0 unless
     * setWorkId is called.
     */
    @ColumnInfo(columnName = "id")
    private long workId;

    /**
     * With empty-string defaults, a fresh item returns "" rather than null until set, but the
     * setters accept any value, including null.
     */
    @ColumnInfo(columnName = "image_url")
    private String imageUrl = "";

    @ColumnInfo(columnName = "title")
    private String title = "";

    @ColumnInfo(columnName = "master_name")
    private String masterName = "";

    /**
     * The price is kept as a string, so it is stored as given and no arithmetic happens here.
     */
    @ColumnInfo(columnName = "price")
    private String price = "";

    @ColumnInfo(columnName = "rating")
    private float rating;

    /**
     * An int, not a boolean, and nothing here limits it to 0 or 1.
     */
    @ColumnInfo(columnName = "has_badge")
    private int hasBadge;

    @ColumnInfo(columnName = "badge_text")
    private String badgeText = "";

    @ColumnInfo(columnName = "badge_color")
    private String badgeColor = "";

    @ColumnInfo(columnName = "badge_background")
    private String badgeBackground = "";

    @ColumnInfo(columnName = "badge_icon")
    private String badgeIcon = "";

    /**
     * Stored under the column "discount"; no percentage range is enforced.
     */
    @ColumnInfo(columnName = "discount")
    private int discountPercent;

    @ColumnInfo(columnName = "exclusive")
    private int exclusive;

    @ColumnInfo(columnName = "in_cart")
    private int inCart;

    @ColumnInfo(columnName = "timestamp")
    private long timestamp;

    @ColumnInfo(columnName = "is_online_sale")
    private int isOnlineSale;

    public final String getBadgeBackground() {
        return this.badgeBackground;
    }

    public final String getBadgeColor() {
        return this.badgeColor;
    }

    public final String getBadgeIcon() {
        return this.badgeIcon;
    }

    public final String getBadgeText() {
        return this.badgeText;
    }

    public final int getDiscountPercent() {
        return this.discountPercent;
    }

    public final int getExclusive() {
        return this.exclusive;
    }

    public final int getHasBadge() {
        return this.hasBadge;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getInCart() {
        return this.inCart;
    }

    /**
     * Named like a boolean test, but it returns the raw int stored under "is_online_sale".
     */
    public final int isOnlineSale() {
        return this.isOnlineSale;
    }

    public final String getMasterName() {
        return this.masterName;
    }

    public final String getPrice() {
        return this.price;
    }

    public final float getRating() {
        return this.rating;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getWorkId() {
        return this.workId;
    }

    public final void setBadgeBackground(String badgeBackground) {
        this.badgeBackground = badgeBackground;
    }

    public final void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public final void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public final void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public final void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public final void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public final void setHasBadge(int hasBadge) {
        this.hasBadge = hasBadge;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setInCart(int inCart) {
        this.inCart = inCart;
    }

    /**
     * Drops the "is" prefix but writes the same field that isOnlineSale() reads.
     */
    public final void setOnlineSale(int isOnlineSale) {
        this.isOnlineSale = isOnlineSale;
    }

    public final void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWorkId(long workId) {
        this.workId = workId;
    }
}
