/*
 * Immutable price description: a minimum-cost holder, a currency, a price label and value kept as
 * Strings, an optional discount percent, a note and a holder of discount entries. None of the
 * classes here override equals or hashCode, so every instance compares by identity.
 */
package ru.zentevia.domain.entity.cartProcessing;

import java.util.List;

public final class ShopPriceEntity {
    public final MinCostDataEntity minCost;
    public final String currency;
    public final String priceLabel;
    public final String priceValue;
    /**
     * Integer rather than int, so this field can hold null. Unboxing it without a check then
     * throws NullPointerException.
     */
    public final Integer discountPercent;
    public final String note;
    public final MasterDiscountsEntity discounts;

    public ShopPriceEntity(MinCostDataEntity minCost, String currency,
                           String priceLabel, String priceValue,
                           Integer discountPercent, String note,
                           MasterDiscountsEntity discounts) {
        this.minCost = minCost;
        this.currency = currency;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.discountPercent = discountPercent;
        this.note = note;
        this.discounts = discounts;
    }

    /**
     * Wraps the list of discount entries, kept by reference as passed in, so later changes to that
     * list show through here.
     */
    public static final class MasterDiscountsEntity {
        public final List<DiscountEntity> discounts;

        public MasterDiscountsEntity(List<DiscountEntity> discounts) {
            this.discounts = discounts;
        }

        /**
         * Each entry pairs a code with a display title, both Strings, stored unchecked.
         */
        public static final class DiscountEntity {
            public final String code;
            public final String title;

            public DiscountEntity(String code, String title) {
                this.code = code;
                this.title = title;
            }
        }
    }

    /**
     * The amount is a String, so no parsing or rounding happens here. Its currency is stored apart
     * from the outer currency field, and nothing keeps the two equal.
     */
    public static final class MinCostDataEntity {
        public final String amount;
        public final String currency;

        public MinCostDataEntity(String amount, String currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }
}
