/*
 * Gson model for the price totals of a cart response.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

/**
 * Only cost_of_items_orig and cost_total_orig are numeric. The other fields, including the _b
 * variants, are Strings.
 */
class BlitzPricesData(
    @SerializedName("cost_of_items_b") var costOfItemsB: String,
    @SerializedName("cost_of_items") var costOfItems: String,
    @SerializedName("cost_of_delivery") var costOfDelivery: String,
    @SerializedName("cost_of_items_orig") var costOfItemsOrig: Double,
    @SerializedName("cost_total_orig") var costTotalOrig: Double,
    @SerializedName("cost_total_b") var costTotalB: String,
    @SerializedName("cost_total") var costTotal: String,
    @SerializedName("add_to_free_b") var addToFreeB: String,
    @SerializedName("insurance_cost") var insuranceCost: String,
    @SerializedName("discount") var discount: String
)
