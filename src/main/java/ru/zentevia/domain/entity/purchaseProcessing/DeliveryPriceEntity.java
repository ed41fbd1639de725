/*
 * Immutable description of one delivery price option, holding the amount, title texts, up to two
 * promotion blocks, timing data and delivery metadata, with nested types for promotions, timing
 * and master discounts. It defines no equals, hashCode or toString of its own, so instances
 * compare by identity.
 */
package ru.zentevia.domain.entity.purchaseProcessing;

import java.util.List;

public final class DeliveryPriceEntity {
    /**
     * A boxed Integer, unlike most int fields here, so it can hold null.
     */
    public final Integer priceAmount;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Either promotion reference may be null, because the constructor stores whatever it receives
     * without checks.
     */
    public final DeliveryPriceEntity.InfoPromotionEntity primaryPromotion;
    public final DeliveryPriceEntity.InfoPromotionEntity secondaryPromotion;
    public final DeliveryPriceEntity.DeliveryTimeEntity deliveryTime;
    /**
     * The day count is held as an int, separately from deliveryDate, which is kept as preformatted
     * text, and from deliveryTime.
     */
    public final int deliveryDays;
    public final String deliveryDate;
    public final int deliveryType;
    /**
     * May hold null, so unboxing it into an int throws NullPointerException.
     */
    public final Integer deliveryCost;
    public final int deliveryPriority;
    public final String deliveryName;
    public final String deliveryNote;
    public final String deliveryLink;

    // text, discounts, deliveryNotPm and priority are accepted but not kept
    public DeliveryPriceEntity(Integer priceAmount,
                               String title, String subtitle,
                               String description, String text,
                               DeliveryPriceEntity.InfoPromotionEntity primaryPromotion,
                               DeliveryPriceEntity.InfoPromotionEntity secondaryPromotion,
                               DeliveryPriceEntity.MasterDiscountsEntity discounts,
                               String deliveryDate, String deliveryName, String deliveryNote, String deliveryLink,
                               DeliveryPriceEntity.DeliveryTimeEntity deliveryTime,
                               boolean deliveryNotPm, int deliveryDays,
                               Integer deliveryCost, int priority,
                               int type, int deliveryPriority) {
        super();
        this.priceAmount = priceAmount;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.primaryPromotion = primaryPromotion;
        this.secondaryPromotion = secondaryPromotion;
        this.deliveryDate = deliveryDate;
        this.deliveryName = deliveryName;
        this.deliveryNote = deliveryNote;
        this.deliveryLink = deliveryLink;
        this.deliveryTime = deliveryTime;
        this.deliveryDays = deliveryDays;
        this.deliveryCost = deliveryCost;
        // The parameter named type is stored as deliveryType. It sits among priority and
        // deliveryPriority, adjacent ints that still compile if swapped at a call site, so
        // arguments must follow the declared order exactly.
        this.deliveryType = type;
        this.deliveryPriority = deliveryPriority;
    }


    public static final class MasterDiscountsEntity {

        public MasterDiscountsEntity(List<DeliveryPriceEntity.MasterDiscountsEntity.DiscountsEntity> discounts) {
            super();
        }

        public static final class DiscountsEntity {
            public DiscountsEntity(String title, String value) {
                super();
            }
        }
    }

    public static final class DeliveryTimeEntity {
        public final String fullTime;

        public DeliveryTimeEntity(int hour, int minute, String fullTime, String name) {
            super();
            this.fullTime = fullTime;
        }
    }

    public static final class InfoPromotionEntity {
        /**
         * Shared shape for primaryPromotion and secondaryPromotion. All five values are stored as
         * given, and no validation or defaulting happens here.
         */
        public final String promoTitle;
        public final String promoText;
        public final String promoLink;
        public final String promoImage;
        public final boolean promoActive;

        public InfoPromotionEntity(String promoTitle, String promoText, String promoLink, String promoImage, boolean promoActive) {
            super();
            this.promoTitle = promoTitle;
            this.promoText = promoText;
            this.promoLink = promoLink;
            this.promoImage = promoImage;
            this.promoActive = promoActive;
        }
    }
}
