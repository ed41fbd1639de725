/*
 * Holds a delivery price quote as an immutable Gson-mapped object. The top-level class carries
 * costs and discounts as strings, bonus counts as numbers and a payment method id. Three nested
 * types hold the delivery time window, a promotion block and the list of master discounts. Each
 * @SerializedName ties a field to its JSON key independently of the Java name. All fields are
 * private and final and are read only through getters, and nothing here parses or computes the
 * amounts.
 */
package ru.zentevia.data.purchaseProcessing.contracts;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.BundleFactory;

public final class DeliveryPriceResponse {

    /**
     * Delivery window with numeric bounds plus their display strings; the constructor stores all
     * four as given with no null checks, so either text may be null.
     */
    public static final class DeliveryTimeResponse {

        /**
         * Parameter order is min, max, maxText, minText, so the strings run opposite to the ints;
         * passing texts in min-then-max order puts each one in the wrong field.
         */
        public DeliveryTimeResponse(
            final int timeMin,
            final int timeMax,
            final String timeMaxText,
            final String timeMinText) {

            this.timeMin = timeMin;
            this.timeMax = timeMax;
            this.timeMaxText = timeMaxText;
            this.timeMinText = timeMinText;
        }

        /* ===== Getter queries ===== */

        public final int getTimeMax() {
            return this.timeMax;
        }

        public final String getTimeMaxText() {
            return this.timeMaxText;
        }

        public final int getTimeMin() {
            return this.timeMin;
        }

        public final String getTimeMinText() {
            return this.timeMinText;
        }

        @SerializedName("time_max")
        private final int timeMax;

        @SerializedName("time_max_text")
        private final String timeMaxText;
        @SerializedName("time_min")
        private final int timeMin;

        @SerializedName("time_min_text")
        private final String timeMinText;
    }

    /**
     * Text, image and background color for one promotion; the outer class uses this type for two
     * separate nullable promotion fields.
     */
    public static final class InfoPromotionResponse {

        public InfoPromotionResponse(
            final String text,
            final String secondaryText,
            final String image,
            final String backgroundColor,
            final boolean imageRounded) {

            BundleFactory.z(text, secondaryText, image, backgroundColor);
            this.text = text;
            this.secondaryText = secondaryText;
            this.image = image;
            this.backgroundColor = backgroundColor;
            this.imageRounded = imageRounded;
        }

        /* ===== Getter queries ===== */

        /*
         * {nonNull}
         */
        public final String getBackgroundColor() {
            return this.backgroundColor;
        }

        /*
         * {nonNull}
         */
        public final String getImage() {
            return this.image;
        }

        public final boolean getImageRounded() {
            return this.imageRounded;
        }

        /*
         * {nonNull}
         */
        public final String getSecondaryText() {
            return this.secondaryText;
        }

        /*
         * {nonNull}
         */
        public final String getText() {
            return this.text;
        }

        /*
         * {nonNull}
         */
        @SerializedName("background_color")
        private final String backgroundColor;

        /*
         * {nonNull}
         */
        @SerializedName("image")
        private final String image;
        /**
         * This key is camelCase while every other key in this file is snake_case or a single word;
         * it must stay spelled exactly imageRounded to bind.
         */
        @SerializedName("imageRounded")
        private final boolean imageRounded;

        /*
         * {nonNull}
         */
        @SerializedName("secondary_text")
        private final String secondaryText;

        /*
         * {nonNull}
         */
        @SerializedName("text")
        private final String text;
    }

    public static final class MasterDiscountsResponse {

        /**
         * One discount entry holding its sum and price as strings; the constructor requires both
         * to be non-null.
         */
        public static final class DiscountsResponse {

            public DiscountsResponse(
                final String discountSum,
                final String discountPrice) {

                // getClass() on a null reference throws NullPointerException, so construction
                // fails before either field is assigned if any argument is null.
                discountSum.getClass();
                discountPrice.getClass();
                this.discountSum = discountSum;
                this.discountPrice = discountPrice;
            }

            /* ===== Getter queries ===== */

            /*
             * {nonNull}
             */
            public final String getDiscountPrice() {
                return this.discountPrice;
            }

            /*
             * {nonNull}
             */
            public final String getDiscountSum() {
                return this.discountSum;
            }

            /*
             * {nonNull}
             */
            @SerializedName("discount_price")
            private final String discountPrice;

            /*
             * {nonNull}
             */
            @SerializedName("discount_sum")
            private final String discountSum;
        }

        public MasterDiscountsResponse(
            final List<DiscountsResponse> discounts) {

            // Only the list reference is null-checked; its elements are not, and the same list
            // object is stored rather than copied, so later changes through the caller's reference
            // show up via getDiscounts.
            discounts.getClass();
            this.discounts = discounts;
        }

        /* ===== Getter queries ===== */

        /*
         * {nonNull}
         */
        public final List<DiscountsResponse> getDiscounts() {
            return this.discounts;
        }

        /*
         * {nonNull}
         */
        @SerializedName("discounts")
        private final List<DiscountsResponse> discounts;
    }

    /**
     * Argument order must follow this signature exactly: neighbours share types (totalCost,
     * deliveryPrice, deliveryDiscountValue and deliveryWithDiscount are all String; bonusesUsed,
     * totalAvailableBonus, totalBonus and bonusesToAdd are int), so a swap compiles but binds
     * values to the wrong getters.
     */
    public DeliveryPriceResponse(
        final String totalCost,
        final String deliveryPrice,
        final String deliveryDiscountValue,
        final String deliveryWithDiscount,
        final DeliveryTimeResponse deliveryTime,
        final boolean isOverPrice,
        final String itemsPriceValue,
        final int bonusesUsed,
        final Integer availableBonus,
        final int totalAvailableBonus,
        final int totalBonus,
        final int bonusesToAdd,
        final String costBeforeAll,
        final String masterDiscountValue,
        final String discountValueSum,
        final InfoPromotionResponse infoDeliveryPromotion,
        final InfoPromotionResponse infoBoxberryPromotion,
        final MasterDiscountsResponse masterDiscounts,
        final int paymentMethodId) {

        BundleFactory.y(totalCost, deliveryPrice, costBeforeAll);
        this.totalCost = totalCost;
        this.deliveryPrice = deliveryPrice;
        this.deliveryDiscountValue = deliveryDiscountValue;
        this.deliveryWithDiscount = deliveryWithDiscount;
        this.deliveryTime = deliveryTime;
        this.isOverPrice = isOverPrice;
        this.itemsPriceValue = itemsPriceValue;
        this.bonusesUsed = bonusesUsed;
        // availableBonus is the only boxed number, so it alone can hold null among the bonus
        // counts; the constructor stores it unchecked.
        this.availableBonus = availableBonus;
        this.totalAvailableBonus = totalAvailableBonus;
        this.totalBonus = totalBonus;
        this.bonusesToAdd = bonusesToAdd;
        this.costBeforeAll = costBeforeAll;
        this.masterDiscountValue = masterDiscountValue;
        this.discountValueSum = discountValueSum;
        this.infoDeliveryPromotion = infoDeliveryPromotion;
        this.infoBoxberryPromotion = infoBoxberryPromotion;
        this.masterDiscounts = masterDiscounts;
        this.paymentMethodId = paymentMethodId;
    }

    /* ===== Getter queries ===== */

    /*
     * {nullable}
     */
    public final Integer getAvailableBonus() {
        // Assigning a null result to an int auto-unboxes and throws NullPointerException, so
        // callers test for null first.
        return this.availableBonus;
    }

    public final int getBonusesToAdd() {
        return this.bonusesToAdd;
    }

    public final int getBonusesUsed() {
        return this.bonusesUsed;
    }

    /*
     * {nonNull}
     */
    public final String getCostBeforeAll() {
        return this.costBeforeAll;
    }

    public final String getDeliveryDiscountValue() {
        return this.deliveryDiscountValue;
    }

    /*
     * {nonNull}
     */
    public final String getDeliveryPrice() {
        return this.deliveryPrice;
    }

    /**
     * The constructor does not check deliveryTime, so this may return null; test it before reading
     * its bounds.
     */
    public final DeliveryTimeResponse getDeliveryTime() {
        return this.deliveryTime;
    }

    public final String getDeliveryWithDiscount() {
        return this.deliveryWithDiscount;
    }

    /**
     * discountValueSum, masterDiscountValue and deliveryDiscountValue are stored unchecked with no
     * nullness marking, so each may be null.
     */
    public final String getDiscountValueSum() {
        return this.discountValueSum;
    }

    /*
     * {nullable}
     */
    public final InfoPromotionResponse getInfoBoxberryPromotion() {
        return this.infoBoxberryPromotion;
    }

    /*
     * {nullable}
     */
    public final InfoPromotionResponse getInfoDeliveryPromotion() {
        return this.infoDeliveryPromotion;
    }

    public final String getItemsPriceValue() {
        return this.itemsPriceValue;
    }

    public final String getMasterDiscountValue() {
        return this.masterDiscountValue;
    }

    /**
     * Stored unchecked like deliveryTime and may be null; when present, its own constructor has
     * required a non-null list.
     */
    public final MasterDiscountsResponse getMasterDiscounts() {
        return this.masterDiscounts;
    }

    public final int getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final int getTotalAvailableBonus() {
        return this.totalAvailableBonus;
    }

    public final int getTotalBonus() {
        return this.totalBonus;
    }

    /*
     * {nonNull}
     */
    public final String getTotalCost() {
        return this.totalCost;
    }

    public final boolean isOverPrice() {
        return this.isOverPrice;
    }

    /*
     * {nullable}
     */
    @SerializedName("available_bonus")
    private final Integer availableBonus;
    /**
     * The primitive bonus fields cannot tell absence from zero, unlike the boxed availableBonus.
     */
    @SerializedName("bonuses_to_add")
    private final int bonusesToAdd;
    @SerializedName("bonuses_used")
    private final int bonusesUsed;

    /*
     * {nonNull}
     */
    @SerializedName("cost_before_all")
    private final String costBeforeAll;

    @SerializedName("delivery_discount_value")
    private final String deliveryDiscountValue;

    /*
     * {nonNull}
     */
    @SerializedName("delivery_price")
    private final String deliveryPrice;

    @SerializedName("delivery_time")
    private final DeliveryTimeResponse deliveryTime;

    @SerializedName("delivery_with_discount")
    private final String deliveryWithDiscount;

    @SerializedName("discount_value_sum")
    private final String discountValueSum;

    /*
     * {nullable}
     */
    @SerializedName("info_boxberry_promotion")
    private final InfoPromotionResponse infoBoxberryPromotion;

    /*
     * {nullable}
     */
    @SerializedName("info_delivery_promotion")
    private final InfoPromotionResponse infoDeliveryPromotion;

    @SerializedName("items_price_value")
    private final String itemsPriceValue;

    @SerializedName("master_discount_value")
    private final String masterDiscountValue;

    /**
     * master_discounts holds the nested list object, while master_discount_value is a separate
     * single string; the keys differ only by the suffix.
     */
    @SerializedName("master_discounts")
    private final MasterDiscountsResponse masterDiscounts;
    @SerializedName("is_over_price")
    private final boolean isOverPrice;
    @SerializedName("payment_method_id")
    private final int paymentMethodId;
    @SerializedName("total_available_bonus")
    private final int totalAvailableBonus;
    @SerializedName("total_bonus")
    private final int totalBonus;

    /*
     * {nonNull}
     */
    @SerializedName("cost_total")
    private final String totalCost;
}
