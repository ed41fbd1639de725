package ru.zentevia.data.purchaseProcessing.contracts;

import java.util.List;

import unnamed.AlternateKey;
import unnamed.BundleFactory;

/**
 * Money amounts are kept as strings and bonus counts as ints. Only availableBonus is an Integer,
 * so there "absent" stays distinct from zero.
 */
public final class DeliveryPriceResponse {

    /**
     * Nothing here is null-checked, so either text field can hold null.
     */
    public static final class DeliveryTimeResponse {

        /**
         * The text parameters come max first, then min, which is the reverse of the int pair.
         * Adjacent arguments of the same type can be swapped without a compile error.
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

        @AlternateKey("time_max")
        private final int timeMax;

        @AlternateKey("time_max_text")
        private final String timeMaxText;
        @AlternateKey("time_min")
        private final int timeMin;

        @AlternateKey("time_min_text")
        private final String timeMinText;
    }

    /**
     * Every string field is marked nonNull. Only the boolean carries no mark.
     */
    public static final class InfoPromotionResponse {

        public InfoPromotionResponse(
            final String text,
            final String secondaryText,
            final String image,
            final String backgroundColor,
            final boolean imageRounded) {

            // Takes exactly the four fields marked nonNull, before any field is assigned. Keep
            // this argument list in step with those marks.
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
        @AlternateKey("background_color")
        private final String backgroundColor;

        /*
         * {nonNull}
         */
        @AlternateKey("image")
        private final String image;
        /**
         * This key is camelCase, unlike every sibling key. Renaming it to match the others would
         * change which key is read.
         */
        @AlternateKey("imageRounded")
        private final boolean imageRounded;

        /*
         * {nonNull}
         */
        @AlternateKey("secondary_text")
        private final String secondaryText;

        /*
         * {nonNull}
         */
        @AlternateKey("text")
        private final String text;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list show through
     * getDiscounts().
     */
    public static final class MasterDiscountsResponse {

        public static final class DiscountsResponse {

            public DiscountsResponse(
                final String discountSum,
                final String discountPrice) {

                // Both calls throw NullPointerException on a null argument before anything is
                // assigned.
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
            @AlternateKey("discount_price")
            private final String discountPrice;

            /*
             * {nonNull}
             */
            @AlternateKey("discount_sum")
            private final String discountSum;
        }

        public MasterDiscountsResponse(
            final List<DiscountsResponse> discounts) {

            // A null list fails here. An empty list is accepted.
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
        @AlternateKey("discounts")
        private final List<DiscountsResponse> discounts;
    }

    /**
     * Arguments are positional, and many adjacent ones share a type (runs of Strings and of ints).
     * A reordered call still compiles but fills the wrong fields.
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

        // Takes exactly the three fields marked nonNull, ahead of every assignment. Other strings,
        // deliveryTime and masterDiscounts are stored unchecked.
        BundleFactory.y(totalCost, deliveryPrice, costBeforeAll);
        this.totalCost = totalCost;
        this.deliveryPrice = deliveryPrice;
        this.deliveryDiscountValue = deliveryDiscountValue;
        this.deliveryWithDiscount = deliveryWithDiscount;
        this.deliveryTime = deliveryTime;
        this.isOverPrice = isOverPrice;
        this.itemsPriceValue = itemsPriceValue;
        this.bonusesUsed = bonusesUsed;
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
        // May return null. Unboxing the result into an int throws NullPointerException.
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
     * Unmarked and unchecked in the constructor, so this can hold null.
     */
    public final DeliveryTimeResponse getDeliveryTime() {
        return this.deliveryTime;
    }

    public final String getDeliveryWithDiscount() {
        return this.deliveryWithDiscount;
    }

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
     * Unmarked and unchecked in the constructor, so this can hold null.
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
        // Read from the key cost_total, whose word order is the reverse of the field name.
        return this.totalCost;
    }

    /**
     * The accessor shares the field's name rather than taking a get prefix.
     */
    public final boolean isOverPrice() {
        return this.isOverPrice;
    }

    /*
     * {nullable}
     */
    @AlternateKey("available_bonus")
    private final Integer availableBonus;
    @AlternateKey("bonuses_to_add")
    private final int bonusesToAdd;
    @AlternateKey("bonuses_used")
    private final int bonusesUsed;

    /*
     * {nonNull}
     */
    @AlternateKey("cost_before_all")
    private final String costBeforeAll;

    @AlternateKey("delivery_discount_value")
    private final String deliveryDiscountValue;

    /*
     * {nonNull}
     */
    @AlternateKey("delivery_price")
    private final String deliveryPrice;

    @AlternateKey("delivery_time")
    private final DeliveryTimeResponse deliveryTime;

    @AlternateKey("delivery_with_discount")
    private final String deliveryWithDiscount;

    @AlternateKey("discount_value_sum")
    private final String discountValueSum;

    /*
     * {nullable}
     */
    @AlternateKey("info_boxberry_promotion")
    private final InfoPromotionResponse infoBoxberryPromotion;

    /*
     * {nullable}
     */
    @AlternateKey("info_delivery_promotion")
    private final InfoPromotionResponse infoDeliveryPromotion;

    @AlternateKey("items_price_value")
    private final String itemsPriceValue;

    @AlternateKey("master_discount_value")
    private final String masterDiscountValue;

    @AlternateKey("master_discounts")
    private final MasterDiscountsResponse masterDiscounts;
    @AlternateKey("is_over_price")
    private final boolean isOverPrice;
    @AlternateKey("payment_method_id")
    private final int paymentMethodId;
    @AlternateKey("total_available_bonus")
    private final int totalAvailableBonus;
    @AlternateKey("total_bonus")
    private final int totalBonus;

    /*
     * {nonNull}
     */
    @AlternateKey("cost_total")
    private final String totalCost;
}
