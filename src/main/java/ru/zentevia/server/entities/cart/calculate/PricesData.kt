/*
 * Holds the price totals of a cart calculation response, which Gson reads from snake_case keys,
 * together with a nested MasterMinPriceData from the firststep package.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.cart.firststep.MasterMinPriceData

/**
 * Every property is nullable, so any key may be absent. Only costOfItemsOrig and costTotalOrig are
 * numeric, and every other amount stays as the string received.
 */
class PricesData(
        @SerializedName("cost_of_items")
        var costOfItems: String?,
        @SerializedName("cost_of_items_b")
        var costOfItemsB: String?,
        @SerializedName("cost_of_items_orig")
        var costOfItemsOrig: Float?,

        @SerializedName("cost_of_delivery")
        var costOfDelivery: String?,

        @SerializedName("cost_total")
        var costTotal: String?,
        @SerializedName("cost_total_b")
        var costTotalB: String?,
        @SerializedName("add_to_free_b")
        var addToFreeB: String?,
        @SerializedName("cost_total_orig")
        var costTotalOrig: Float?,

        @SerializedName("discount")
        var discount: String?,
        @SerializedName("insurance_cost")
        var insuranceCost: String?,
        @SerializedName("master_min_price_data")
        var masterMinPrice: MasterMinPriceData?
)
