/*
 * Holds a shop's price summary: amounts kept as strings, an optional bonus count, a minimum-order
 * block and a list of master discounts. The top-level constructor checks nothing, so any field may
 * be null, while the nested MinCostData, MasterDiscounts and Discount constructors reject null
 * arguments. CartProcessingMapper copies it into a ShopPriceEntity, testing minCostData and
 * masterDiscounts for null first.
 */
package ru.zentevia.data.cartprocessing.contracts;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ShopPrice {

    //region Parameters
    @SerializedName("add_to_free_template_delivery")
    private final String addToFreeTemplateDelivery;
    /**
     * A boxed Integer, so null is allowed, and the mapper passes it to ShopPriceEntity unchanged.
     */
    @SerializedName("bonuses_to_add")
    private final Integer bonusesToAdd;
    @SerializedName("cost_before_all")
    private final String costBeforeAll;
    @SerializedName("discount_value_sum")
    private final String discountValueSum;
    @SerializedName("items_price_value")
    private final String itemsPriceValue;
    @SerializedName("master_discounts")
    private final MasterDiscounts masterDiscounts;
    @SerializedName("min_cost_data")
    private final MinCostData minCostData;

    //endregion

    public ShopPrice(MinCostData minCostData, String costBeforeAll, String discountValueSum, String itemsPriceValue, Integer bonusesToAdd, String addToFreeTemplateDelivery, MasterDiscounts masterDiscounts) {
        // There are no null checks here, unlike in the nested classes; a missing minCostData or
        // masterDiscounts becomes a null entity in the mapper.
        this.minCostData = minCostData;
        this.costBeforeAll = costBeforeAll;
        this.discountValueSum = discountValueSum;
        this.itemsPriceValue = itemsPriceValue;
        this.bonusesToAdd = bonusesToAdd;
        this.addToFreeTemplateDelivery = addToFreeTemplateDelivery;
        this.masterDiscounts = masterDiscounts;
    }

    public final String getAddToFreeTemplateDelivery() {
        return this.addToFreeTemplateDelivery;
    }

    public final Integer getBonusesToAdd() {
        return this.bonusesToAdd;
    }

    public final String getCostBeforeAll() {
        return this.costBeforeAll;
    }

    public final String getDiscountValueSum() {
        return this.discountValueSum;
    }

    public final String getItemsPriceValue() {
        return this.itemsPriceValue;
    }

    public final MasterDiscounts getMasterDiscounts() {
        return this.masterDiscounts;
    }

    public final MinCostData getMinCostData() {
        return this.minCostData;
    }

    public static final class MasterDiscounts {
        @SerializedName("discounts")
        private final List<Discount> discounts;

        public MasterDiscounts(List<Discount> discounts) {
            discounts.getClass();
            // The list is stored as given, not copied, so later changes to the caller's list show
            // through getDiscounts.
            this.discounts = discounts;
        }

        public final List<Discount> getDiscounts() {
            return this.discounts;
        }

        public static final class Discount {
            @SerializedName("discount_price")
            private final String discountPrice;
            @SerializedName("discount_sum")
            private final String discountSum;

            /**
             * Takes discountSum before discountPrice, the reverse of the field order. Because both
             * are strings, swapped arguments would still compile, so the mapper passes
             * getDiscountSum and then getDiscountPrice.
             */
            public Discount(
                String discountSum,
                String discountPrice
            ) {
                discountSum.getClass();
                discountPrice.getClass();
                this.discountSum = discountSum;
                this.discountPrice = discountPrice;
            }

            public final String getDiscountPrice() {
                return this.discountPrice;
            }

            public final String getDiscountSum() {
                return this.discountSum;
            }
        }
    }

    public static final class MinCostData {
        @SerializedName("min_cost_price")
        private final String minCostPrice;
        @SerializedName("need_sum")
        private final String needSum;

        public MinCostData(String minCostPrice, String needSum) {
            // getClass throws NullPointerException on null, so both minCostPrice and needSum are
            // required.
            minCostPrice.getClass();
            needSum.getClass();
            this.minCostPrice = minCostPrice;
            this.needSum = needSum;
        }

        public final String getMinCostPrice() {
            return this.minCostPrice;
        }

        public final String getNeedSum() {
            return this.needSum;
        }
    }
}
