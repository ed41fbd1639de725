/*
 * Groups a standard and a big-sale EntityDiscount, read from the "standard" and "big_sale" keys.
 * Either one may be null until its init method runs.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EntityDiscounts implements Serializable {
    public static final int $stable = 8;
    @SerializedName("standard")
    private EntityDiscount standardDiscount;
    @SerializedName("big_sale")
    private EntityDiscount bigSaleDiscount;

    public final EntityDiscount getBigSaleDiscount() {
        return this.bigSaleDiscount;
    }

    public final EntityDiscount getStandardDiscount() {
        return this.standardDiscount;
    }

    /**
     * Creates an empty discount only when none exists, so a parsed object or an earlier call's
     * object is kept. A new one has description "" and minPercent 10; initStandardDiscount works
     * the same way.
     */
    public final void initBigSaleDiscount() {
        if (this.bigSaleDiscount == null) {
            this.bigSaleDiscount = new EntityDiscount();
        }
    }

    public final void initStandardDiscount() {
        if (this.standardDiscount == null) {
            this.standardDiscount = new EntityDiscount();
        }
    }

    public final void setBigSaleDiscount(EntityDiscount bigSaleDiscount) {
        this.bigSaleDiscount = bigSaleDiscount;
    }

    public final void setStandardDiscount(EntityDiscount standardDiscount) {
        this.standardDiscount = standardDiscount;
    }
}
