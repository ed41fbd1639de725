/*
 * Gson-mapped contents of a master's shop: the EntityItem list with the total match count, the
 * price range for the query, a link, status flags, and an optional information block and top
 * banner. Callers reach it through EntityMasterItemsData and its subclasses such as
 * EntityOwnShopData.
 */
package ru.zentevia.core.networking.entities.shop.get;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopInformationBlockData;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData;

import com.google.gson.annotations.SerializedName;

/**
 * Содержит список работ
 */
public class EntityMasterItems {

    /**
     * Starts as an empty list, so getItems is non-null when the JSON lacks items. An explicit null
     * in the JSON, or setItems(null), still makes it null.
     */
    private List<EntityItem> items = new ArrayList<>();
    /**
     * Server-reported total, kept apart from the length of items; nothing here checks that the two
     * agree.
     */
    @SerializedName("total_found")
    private int totalFound;
    /**
     * JSON has_card maps to shopWasPaid, which is read through isShopWasPaid.
     */
    @SerializedName("has_card")
    private boolean shopWasPaid;
    /**
     * Both price bounds arrive as ints and are 0 when their keys are missing. Nothing here keeps
     * minPrice at or below maxPrice.
     */
    @SerializedName("minprice_for_query")
    private int minPrice;
    @SerializedName("maxprice_for_query")
    private int maxPrice;
    private String link;
    @SerializedName("status_active_discount_campaign")
    private boolean statusActiveDiscountCampaign;
    /**
     * Because the field itself starts with is, the accessors are isBlacklistedUser and
     * setBlacklistedUser, and the annotation keeps the JSON key is_blacklisted_user.
     */
    @SerializedName("is_blacklisted_user")
    private boolean isBlacklistedUser;
    /**
     * information_block and top_banner stay null when absent, so callers must check them before
     * use.
     */
    @SerializedName("information_block")
    private OwnShopInformationBlockData informationBlockData;
    @SerializedName("top_banner")
    private OwnShopTopBannerData topBanner;

    public OwnShopInformationBlockData getInformationBlockData() {
        return informationBlockData;
    }

    public List<EntityItem> getItems() {
        return items;
    }

    public String getLink() {
        return link;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    /**
     * Uses a get prefix, unlike the other boolean accessors in this class.
     */
    public boolean getStatusActiveDiscountCampaign() {
        return this.statusActiveDiscountCampaign;
    }

    public OwnShopTopBannerData getTopBanner() {
        return topBanner;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public boolean isBlacklistedUser() {
        return isBlacklistedUser;
    }

    public boolean isShopWasPaid() {
        return shopWasPaid;
    }

    public void setBlacklistedUser(boolean blacklistedUser) {
        isBlacklistedUser = blacklistedUser;
    }

    public void setInformationBlockData(OwnShopInformationBlockData informationBlockData) {
        this.informationBlockData = informationBlockData;
    }

    public void setItems(List<EntityItem> items) {
        this.items = items;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setShopWasPaid(boolean shopWasPaid) {
        this.shopWasPaid = shopWasPaid;
    }

    public void setStatusActiveDiscountCampaign(boolean statusActiveDiscountCampaign) {
        this.statusActiveDiscountCampaign = statusActiveDiscountCampaign;
    }

    public void setTopBanner(OwnShopTopBannerData topBanner) {
        this.topBanner = topBanner;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
