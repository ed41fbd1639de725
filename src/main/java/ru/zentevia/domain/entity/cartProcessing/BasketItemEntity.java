/*
 * Immutable description of one basket line. It holds ids, title, price, quantity, link, image,
 * status, availability, a comment and gift and selection flags. Three nested holders carry a
 * badge, a pay-bonus badge and an item discount. Neither the outer class nor its nested classes
 * override equals or hashCode. Instances therefore compare by identity, and two objects built from
 * the same values are not equal.
 */
package ru.zentevia.domain.entity.cartProcessing;

public final class BasketItemEntity {
    public final long itemId;
    public final String title;
    public final int price;
    public final int quantity;
    public final String link;
    public final String imageUrl;
    public final String status;
    public final boolean isAvailable;
    public final long timestamp;
    public final String comment;
    public final BadgeDataEntity badgeData;
    public final PayBonusBadgeEntity payBonusBadge;
    public final boolean isGift;
    public final ItemDiscount itemDiscount;
    public final boolean isSelected;
    /**
     * This is a boxed Integer, so unlike the primitive numeric fields it can hold null, and
     * reading it as an int then throws.
     */
    public final Integer extraCount;

    /**
     * The constructor has a long positional argument list in which many neighbours share the types
     * int, long, String or boolean. Callers must follow the exact order, since a swap compiles
     * without error.
     */
    public BasketItemEntity(long itemId, String title, int price,
                            int quantity, String link, String imageUrl,
                            int priceWithDiscount, String details, String status,
                            int orderId, boolean isAvailable, int priceWithoutDiscount,
                            long sum, String comment, BadgeDataEntity badgeData,
                            PayBonusBadgeEntity payBonusBadge, long tax, long sumWithoutDiscount,
                            boolean isGift, ItemDiscount itemDiscount, boolean isSelected,
                            int count, Integer extraCount) {
        this.itemId = itemId;
        this.title = title;
        this.price = price;
        this.quantity = quantity;
        this.link = link;
        this.imageUrl = imageUrl;
        this.status = status;
        this.isAvailable = isAvailable;
        this.timestamp = sum;
        this.comment = comment;
        this.badgeData = badgeData;
        this.payBonusBadge = payBonusBadge;
        this.isGift = isGift;
        this.itemDiscount = itemDiscount;
        this.isSelected = isSelected;
        this.extraCount = extraCount;
    }

    /**
     * Holder of badge text, color and hint strings. Without an equals override, two badges with
     * the same texts are still unequal.
     */
    public static final class BadgeDataEntity {
        public final String text;
        public final String color;
        public final String hint;

        public BadgeDataEntity(String text, String color, String hint) {
            this.text = text;
            this.color = color;
            this.hint = hint;
        }
    }

    /**
     * Holder of a badge text and hint. It is compared by identity like the other nested holders.
     */
    public static final class PayBonusBadgeEntity {
        public final String badgeText;
        public final String badgeHint;

        public PayBonusBadgeEntity(String badgeText, String badgeHint) {
            this.badgeText = badgeText;
            this.badgeHint = badgeHint;
        }
    }

    /**
     * The discount value is kept as a String, so no numeric parsing or rounding happens in this
     * class.
     */
    public static final class ItemDiscount {
        public final String discountText;
        public final String discountValue;

        public ItemDiscount(String discountText, String discountValue) {
            this.discountText = discountText;
            this.discountValue = discountValue;
        }
    }
}
