/*
 * Pairs a standard and a big-sale discount, each null when absent from the JSON, and lets callers
 * fill either slot with defaults.
 */
package ru.zentevia.server.entities.workforedit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EntityDiscounts : Serializable {

    @SerializedName("big_sale")
    var bigSaleDiscount: EntityDiscount? = null

    @SerializedName("standard")
    var standardDiscount: EntityDiscount? = null

    fun initStandardDiscount() {
        // Never replaces an existing discount.
        if (standardDiscount == null)
            standardDiscount = EntityDiscount()
    }

    fun initBigSaleDiscount() {
        if (bigSaleDiscount == null)
            bigSaleDiscount = EntityDiscount()
    }
}
