/*
 * Mutable row for the "services_advertising" table describing one advertising card: a title,
 * subtitle and background, a price label with its background, and a badge with its own text,
 * colours and enabled flag, plus an option group and action id. The id is both auto-incremented
 * and declared as the unique column. Strings default to empty, and every value is set and read
 * through plain accessors with no checks.
 */
package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

@DatabaseTable(
        tableName = "services_advertising",
        uniqueColumn = "id"
)
public final class ServicesAdvertisingItem {

    @ColumnInfo(
            autoIncrement = true,
            columnName = "id"
    )
    private int id;

    @ColumnInfo(columnName = "title")
    private String title = "";

    @ColumnInfo(columnName = "subtitle")
    private String subtitle = "";

    @ColumnInfo(columnName = "background")
    private String background = "";

    /**
     * The field name ends in "Color" but the column is "price_background"; renaming the field
     * leaves storage alone, while editing the column string does not.
     */
    @ColumnInfo(columnName = "price_background")
    private String priceBackgroundColor = "";

    @ColumnInfo(columnName = "price_text")
    private String priceText = "";

    @ColumnInfo(columnName = "badge_text_color")
    private String badgeTextColor = "";

    @ColumnInfo(columnName = "badge_text")
    private String badgeText = "";

    /**
     * The column "badge_background" also differs from the field name, so only the column string
     * decides where the value is stored.
     */
    @ColumnInfo(columnName = "badge_background")
    private String badgeBackgroundColor = "";

    /**
     * The group and action values are plain ints with no constants or ranges defined in this
     * class.
     */
    @ColumnInfo(columnName = "option_group")
    private int optionGroup;

    @ColumnInfo(columnName = "action_id")
    private int actionId;

    /**
     * Stored as an int, and nothing here limits it to 0 or 1.
     */
    @ColumnInfo(columnName = "badge_enabled")
    private int  badgeEnabled;

    public final int getActionId() {
        return this.actionId;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getBadgeBackgroundColor() {
        return this.badgeBackgroundColor;
    }

    public final int getBadgeEnabled() {
        return this.badgeEnabled;
    }

    public final String getBadgeText() {
        return this.badgeText;
    }

    public final String getBadgeTextColor() {
        return this.badgeTextColor;
    }

    public final int getId() {
        return this.id;
    }

    public final int getOptionGroup() {
        return this.optionGroup;
    }

    public final String getPriceBackgroundColor() {
        return this.priceBackgroundColor;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public final void setBackground(String background) {
        this.background = background;
    }

    public final void setBadgeBackgroundColor(String badgeBackgroundColor) {
        this.badgeBackgroundColor = badgeBackgroundColor;
    }

    public final void setBadgeEnabled(int badgeEnabled) {
        this.badgeEnabled = badgeEnabled;
    }

    public final void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public final void setBadgeTextColor(String badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setOptionGroup(int optionGroup) {
        this.optionGroup = optionGroup;
    }

    public final void setPriceBackgroundColor(String priceBackgroundColor) {
        this.priceBackgroundColor = priceBackgroundColor;
    }

    public final void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
