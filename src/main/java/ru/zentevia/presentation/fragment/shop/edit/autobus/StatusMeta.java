/*
 * Immutable snapshot of a work's status and pricing settings, assembled through the nested
 * Builder. The Builder takes values in any order through chained setters, and build copies them
 * into a new StatusMeta. Fields that are never set keep the Java defaults of null, 0, false or 0f.
 * Only getQuantity changes its stored value on the way out; every other getter returns the field
 * as stored.
 */
package ru.zentevia.presentation.fragment.shop.edit.autobus;

import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.core.networking.entities.workforedit.EntityDiscount;
import ru.zentevia.core.networking.entities.workforedit.EntityDiscounts;

public class StatusMeta {

    private final WorkStatuses workStatus;
    private final String price;
    private final int vintage;
    private final int processingTime;
    private final int quantity;
    private final int discount;
    private final int discountBigSale;
    private final boolean discountAvailable;
    private final String discountTime;
    private final String discountBigSaleTime;
    private final EntityDiscounts discounts;
    private final EntityDiscount bigSaleObj;
    private final float loyaltyDiscount;
    private final String commissionHint;

    /**
     * Builder values are read once here, so changing the Builder afterwards affects only later
     * builds; object values such as discounts are shared, not copied.
     */
    public StatusMeta(Builder builder) {
        this.workStatus = builder.workStatus;
        this.price = builder.price;
        this.vintage = builder.vintage;
        this.processingTime = builder.processingTime;
        this.quantity = builder.quantity;
        this.discount = builder.discount;
        this.discountBigSale = builder.discountBigSale;
        this.discountAvailable = builder.discountAvailable;
        this.discountTime = builder.discountTime;
        this.discountBigSaleTime = builder.discountBigSaleTime;
        this.discounts = builder.discounts;
        this.bigSaleObj = builder.bigSaleObj;
        this.loyaltyDiscount = builder.loyaltyDiscount;
        this.commissionHint = builder.commissionHint;
    }

    /**
     * Stored as given; it is not derived from discount or discountTime.
     */
    public boolean isDiscountAvailable() {
        return discountAvailable;
    }

    public WorkStatuses getWorkStatus() {
        return workStatus;
    }

    public String getDiscountTime() {
        return discountTime;
    }

    public int getDiscountBigSale() {
        return discountBigSale;
    }

    public String getDiscountBigSaleTime() {
        return discountBigSaleTime;
    }

    public String getPrice() {
        return price;
    }

    public int getVintage() {
        return vintage;
    }

    public int getProcessingTime() {
        return processingTime;
    }

    /**
     * A quantity of zero or below, including the unset default, reads as 1; for example,
     * withQuantity(-3) gives 1 and withQuantity(5) gives 5.
     */
    public int getQuantity() {
        return quantity <= 0 ? 1 : quantity;
    }

    /**
     * Returns 0 when withDiscount was never called.
     */
    public int getDiscount() {
        return discount;
    }

    public EntityDiscounts getDiscounts() {
        return discounts;
    }

    public EntityDiscount getBigSaleObj() {
        return bigSaleObj;
    }

    public float getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    /**
     * The commission hint the status screen showed; the work edit page stores it on the work.
     */
    public String getCommissionHint() {
        return commissionHint;
    }

    /**
     * Each setter overwrites its earlier value and returns the same Builder, so one Builder can be
     * reused, and build makes a new StatusMeta from the current values each time.
     */
    public static class Builder {

        private WorkStatuses workStatus;
        private String price;
        private int vintage;
        private int processingTime;
        private int quantity;
        private int discount;
        private int discountBigSale;
        private boolean discountAvailable;
        private String discountTime;
        private String discountBigSaleTime;
        private EntityDiscounts discounts;
        private EntityDiscount bigSaleObj;
        private float loyaltyDiscount;
        private String commissionHint;

        public Builder() {
        }

        public Builder discountAvailable(boolean discountAvailable) {
            this.discountAvailable = discountAvailable;
            return this;
        }

        public Builder withWorkStatus(WorkStatuses workStatus) {
            this.workStatus = workStatus;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        /**
         * Sets the discount and its time string together, so one cannot be set without the other.
         */
        public Builder withDiscount(int discount, String discountTime) {
            this.discount = discount;
            this.discountTime = discountTime;
            return this;
        }

        /**
         * Writes the big-sale pair, not the regular discount, even though its parameter names
         * match withDiscount; it is separate from withBigSaleObj.
         */
        public Builder withDiscountBigSale(int discount, String discountTime) {
            this.discountBigSale = discount;
            this.discountBigSaleTime = discountTime;
            return this;
        }

        public Builder withBigSaleObj(EntityDiscount bigSaleObj) {
            this.bigSaleObj = bigSaleObj;
            return this;
        }

        public Builder withDiscounts(EntityDiscounts discounts) {
            this.discounts = discounts;
            return this;
        }

        public Builder vintage(int vintage) {
            this.vintage = vintage;
            return this;
        }

        public Builder withProcessingTime(int value) {
            this.processingTime = value;
            return this;
        }

        public Builder withQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }


        public Builder withLoyaltyDiscount(float loyaltyDiscount) {
            this.loyaltyDiscount = loyaltyDiscount;
            return this;
        }

        public Builder withCommissionHint(String commissionHint) {
            this.commissionHint = commissionHint;
            return this;
        }

        /**
         * Nothing is validated, so a Builder with no calls yields a StatusMeta whose getQuantity
         * is 1 and whose other getters return defaults.
         */
        public StatusMeta build() {
            return new StatusMeta(this);
        }
    }
}
