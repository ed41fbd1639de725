/*
 * Models a basket item together with three nested value types for its delivery badge, pay-bonus
 * badge and discount, none of which can change once built. CartProcessingMapper reads each getter
 * and rebuilds the values as a BasketItemEntity and its nested entities. It passes the 23 item
 * values in the same order this constructor takes them. The nested objects are optional: the
 * mapper turns a null badge, payBonusBadge or discount into a null entity instead of failing.
 */
package ru.zentevia.data.cartprocessing.contracts;

import com.google.gson.annotations.SerializedName;
import unnamed.BundleFactory;

/**
 * One item in a shop's basket, as read from the response keys named in SerializedName. The field
 * activeFinishFateBoxberry is read from key active_finish_date_boxberry, so renaming the field
 * alone does not change the key. Prices and percents stay strings exactly as received.
 */
public final class BasketItem {

    //region Parameters
    @SerializedName("active_finish_date_boxberry")
    private final long activeFinishFateBoxberry;
    /**
     * Both delivery deadlines are primitive longs, so unlike processingTime they can never be null
     * and the mapper copies them without a check.
     */
    @SerializedName("active_finish_date_cdek")
    private final long activeFinishDateCDEK;
    @SerializedName("available_agreement_status")
    private final boolean availableAgreementStatus;
    /**
     * May be null; the mapper checks it before reading text, color and icon.
     */
    @SerializedName("badge")
    private final DeliveryBadge badge;
    @SerializedName("catsection_id")
    private final int catsectionId;
    @SerializedName("discount")
    private final ItemDiscount discount;
    @SerializedName("exclusive")
    private final int exclusive;
    @SerializedName("in_favorite")
    private final boolean inFavorite;
    @SerializedName("image")
    private final String image;
    @SerializedName("is_changed_count_item")
    private final boolean isChangedCountItem;
    @SerializedName("item_type")
    private final String itemType;
    @SerializedName("num")
    private final int num;
    @SerializedName("object_id")
    private final long objectId;
    @SerializedName("object_name")
    private final String objectName;
    @SerializedName("over_stock")
    private final int overStock;
    @SerializedName("pay_bonus_badge")
    private final PayBonusBadge payBonusBadge;
    @SerializedName("price")
    private final String price;
    /**
     * A boxed Integer, the only nullable number among the item fields; the mapper passes it on
     * without unboxing, so a null stays null.
     */
    @SerializedName("processing_time")
    private final Integer processingTime;
    @SerializedName("pt_formatted")
    private final String ptFormatted;
    @SerializedName("quantity")
    private final int quantity;
    @SerializedName("status")
    private final int status;
    @SerializedName("tpl_id")
    private final long tplId;
    /**
     * Not among the strings handed to validateStrings in the constructor, unlike objectName,
     * price, image, itemType and ptFormatted.
     */
    @SerializedName("vendor_code_data")
    private final String vendorCodeData;
    //endregion

    public BasketItem(long objectId, String objectName, int num, int quantity, String price, String image, int exclusive, String itemType, String ptFormatted, int catsectionId, boolean inFavorite, int overStock, long tplId,
                      String vendorCodeData, DeliveryBadge badge, PayBonusBadge payBonusBadge, long activeFinishFateBoxberry, long activeFinishDateCDEK, boolean availableAgreementStatus, ItemDiscount discount,
                      boolean isChangedCountItem, int status, Integer processingTime) {
        // Runs before any assignment, so the five strings pass through validateStrings before the
        // object holds any state; vendorCodeData and the nested objects are not included.
        BundleFactory.validateStrings(objectName, price, image, itemType, ptFormatted);
        this.objectId = objectId;
        this.objectName = objectName;
        this.num = num;
        this.quantity = quantity;
        this.price = price;
        this.image = image;
        this.exclusive = exclusive;
        this.itemType = itemType;
        this.ptFormatted = ptFormatted;
        this.catsectionId = catsectionId;
        this.inFavorite = inFavorite;
        this.overStock = overStock;
        this.tplId = tplId;
        this.vendorCodeData = vendorCodeData;
        this.badge = badge;
        this.payBonusBadge = payBonusBadge;
        this.activeFinishFateBoxberry = activeFinishFateBoxberry;
        this.activeFinishDateCDEK = activeFinishDateCDEK;
        this.availableAgreementStatus = availableAgreementStatus;
        this.discount = discount;
        this.isChangedCountItem = isChangedCountItem;
        this.status = status;
        this.processingTime = processingTime;
    }

    public final long getActiveFinishDateCDEK() {
        return this.activeFinishDateCDEK;
    }

    public final long getActiveFinishFateBoxberry() {
        return this.activeFinishFateBoxberry;
    }

    public final boolean getAvailableAgreementStatus() {
        return this.availableAgreementStatus;
    }

    public final DeliveryBadge getBadge() {
        return this.badge;
    }

    public final int getCatsectionId() {
        return this.catsectionId;
    }

    public final ItemDiscount getDiscount() {
        return this.discount;
    }

    public final int getExclusive() {
        return this.exclusive;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean getInFavorite() {
        return this.inFavorite;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final int getNum() {
        return this.num;
    }

    public final long getObjectId() {
        return this.objectId;
    }

    public final String getObjectName() {
        return this.objectName;
    }

    public final int getOverStock() {
        return this.overStock;
    }

    public final PayBonusBadge getPayBonusBadge() {
        return this.payBonusBadge;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Integer getProcessingTime() {
        return this.processingTime;
    }

    public final String getPtFormatted() {
        return this.ptFormatted;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTplId() {
        return this.tplId;
    }

    public final String getVendorCodeData() {
        return this.vendorCodeData;
    }

    /**
     * The getter drops the get prefix, so callers, including the mapper, reach this flag as
     * isChangedCountItem().
     */
    public final boolean isChangedCountItem() {
        return this.isChangedCountItem;
    }

    /**
     * The constructor takes text, color and icon in that order, which differs from the field
     * order. The mapper passes getText, getColor and getIcon to BadgeDataEntity in the same order,
     * so a swap between these three strings would compile unnoticed.
     */
    public static final class DeliveryBadge {
        @SerializedName("color")
        private final String color;
        @SerializedName("icon")
        private final String icon;
        @SerializedName("text")
        private final String text;

        public DeliveryBadge(final String text, final String color, final String icon) {
            BundleFactory.validateStrings(text, color, icon);
            this.text = text;
            this.color = color;
            this.icon = icon;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getText() {
            return this.text;
        }
    }

    /**
     * Both values stay strings. The constructor takes priceBeforeDiscount first, and the mapper
     * keeps that order when it builds BasketItemEntity.ItemDiscount.
     */
    public static final class ItemDiscount {
        @SerializedName("discount_percent")
        private final String discountPercent;
        @SerializedName("price_before_discount")
        private final String priceBeforeDiscount;

        public ItemDiscount(String priceBeforeDiscount, String discountPercent) {
            // Calling getClass on a null argument throws NullPointerException, so both strings are
            // required whenever this constructor is called.
            priceBeforeDiscount.getClass();
            discountPercent.getClass();
            this.priceBeforeDiscount = priceBeforeDiscount;
            this.discountPercent = discountPercent;
        }

        public final String getDiscountPercent() {
            return this.discountPercent;
        }

        public final String getPriceBeforeDiscount() {
            return this.priceBeforeDiscount;
        }
    }

    /**
     * Text and color for the pay-bonus badge, copied in the same order into PayBonusBadgeEntity by
     * the mapper.
     */
    public static final class PayBonusBadge {
        @SerializedName("color")
        private final String color;
        @SerializedName("text")
        private final String text;

        public PayBonusBadge(String text, String color) {
            // This is the same null guard as in ItemDiscount: a null text or color throws
            // NullPointerException before any field is set.
            text.getClass();
            color.getClass();
            this.text = text;
            this.color = color;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getText() {
            return this.text;
        }
    }
}
