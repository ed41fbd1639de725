/*
 * Gson-mapped description of one shop item, covering ids, title, price text, publish and deletion
 * values, click counters, moderation text, discount and uplist timing. Most members are plain
 * getters and setters. wasPublished, hasDiscount and hasModeratorLabel turn raw values into
 * booleans. Several fields start with defaults (empty strings, canFix true, safeDeal false,
 * uplistData null) that remain when the JSON omits their keys. The uplist start time, icon type,
 * native status, discount, old price and discount finish date have only getters, so
 * deserialisation is their only source.
 */
package ru.zentevia.server.entities.shop.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.core.networking.entities.workforedit.EntityButtonSaleFaster;

public class EntityItem {

	@SerializedName("item_id")
	private long itemId;
	private String title;
	@SerializedName("item_type")
	private String itemType;
	/**
	 * Kept as a string, so no numeric parsing or rounding happens here.
	 */
	private String price;
	@SerializedName("user_id")
	private int userId;
	@SerializedName("pub_dt")
	private String pubDt;
	private int deleted;
	@SerializedName("small_img_url")
	private String smallImgUrl;
	@SerializedName("user_name")
	private String userName;
	@SerializedName("day_clicks")
	private int dayClicks;
	@SerializedName("month_clicks")
	private int monthClicks;
	@SerializedName("total_clicks")
	private int totalClicks;
	@SerializedName("itemset_add")
	private int itemSetAdd;
	/**
	 * Matched by the key exactly as written in the annotation, not by the field name. The field
	 * stays 0 if the server sends any other spelling.
	 */
	@SerializedName("favotites")
	private int favorites;
	private int publish;
	@SerializedName("on_moderation_text")
	private String moderatorLabel = "";
	@SerializedName("in_favorite")
	private boolean inFavorite;
	/**
	 * Defaults to true when "can_fix" is absent, unlike the other booleans, which default to
	 * false.
	 */
	@SerializedName("can_fix")
	private boolean canFix = true;

	@SerializedName("safe_deal")
	private boolean safeDeal = false;

	@SerializedName("uplist_start_time")
	private String uplistStartTime = "";

	@SerializedName("uplist_end_time")
	private String uplistEndTime = "";

	@SerializedName("uplist_icon_type")
	private String uplistIconType = "";

	public boolean isCanFix() {
		return canFix;
	}

	public boolean isInFavorite() {
		return inFavorite;
	}

	@SerializedName("native_status")
	private int nativeStatus = 0;

	@SerializedName("button_sale_faster")
	private EntityButtonSaleFaster uplistData = null;

	@SerializedName("price_before_discount")
	private String mOldPrice;
	@SerializedName("discount_percent")
	private int mDiscount;

	@SerializedName("discount_finish_dt")
	private String discountFinishDt;

	public String getModeratorLabel() {
		return moderatorLabel;
	}

	/**
	 * Trims before testing, so " Pending " gives true while "   " or null gives false.
	 */
	public boolean hasModeratorLabel() {
		return moderatorLabel != null && !moderatorLabel.trim().isEmpty();
	}

	public boolean isSafeDeal() {
		return safeDeal;
	}

	public void setSafeDeal(boolean safeDeal) {
		this.safeDeal = safeDeal;
	}

	public void setAsFavorite(boolean inFavorite) {
		this.inFavorite = inFavorite;
	}

	public String getDiscountFinishDt() {
		return discountFinishDt;
	}

	public int getDiscount() {
		return mDiscount;
	}

	/**
	 * Only a positive percent counts. For example, 0 (the default when "discount_percent" is
	 * missing) or a negative value gives false.
	 */
	public boolean hasDiscount() {
		return mDiscount > 0;
	}

	public String getOldPrice() {
		return mOldPrice;
	}

	/**
	 * True only when publish equals 1. Any other integer, including the default 0, reads as not
	 * published.
	 */
	public boolean wasPublished() {
		return publish == 1;
	}

	public long getItemId() {
		return itemId;
	}

	public String getTitle() {
		return title;
	}

	public String getItemType() {
		return itemType;
	}

	public String getPrice() {
		return price;
	}

	public int getUserId() {
		return userId;
	}

	public String getPubDt() {
		return pubDt;
	}

	public int getDeleted() {
		return deleted;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public String getUserName() {
		return userName;
	}

	public int getDayClicks() {
		return dayClicks;
	}

	public int getMonthClicks() {
		return monthClicks;
	}

	public int getTotalClicks() {
		return totalClicks;
	}

	public int getItemSetAdd() {
		return itemSetAdd;
	}

	public int getFavorites() {
		return favorites;
	}

	public int getPublish() {
		return publish;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setPubDt(String pubDt) {
		this.pubDt = pubDt;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setDayClicks(int dayClicks) {
		this.dayClicks = dayClicks;
	}

	public void setMonthClicks(int monthClicks) {
		this.monthClicks = monthClicks;
	}

	public void setTotalClicks(int totalClicks) {
		this.totalClicks = totalClicks;
	}

	public void setItemSetAdd(int itemSetAdd) {
		this.itemSetAdd = itemSetAdd;
	}

	public void setFavorites(int favorites) {
		this.favorites = favorites;
	}

	public void setPublish(int publish) {
		this.publish = publish;
	}

	public String getUplistEndTime() {
		return uplistEndTime;
	}

	/**
	 * uplistEndTime is the only uplist string with a setter.
	 */
	public void setUplistEndTime(String uplistEndTime) {
		this.uplistEndTime = uplistEndTime;
	}

	public String getUplistStartTime() {
		return uplistStartTime;
	}

	public String getUplistIconType() {
		return uplistIconType;
	}

	public int getNativeStatus() {
		return nativeStatus;
	}

	public EntityButtonSaleFaster getUplistData() {
		return uplistData;
	}

	public void setUplistData(EntityButtonSaleFaster uplistData) {
		this.uplistData = uplistData;
	}
}
