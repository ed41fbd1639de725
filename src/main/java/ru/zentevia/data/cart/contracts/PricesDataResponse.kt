/*
 * Gson fills this class from a cart price JSON object, using the snake_case names in its
 * annotations; most amounts arrive as preformatted strings, while the two "_orig" totals and the
 * bonus count come as numbers.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so any key missing from the JSON is left null.
 */
data class PricesDataResponse(
    @SerializedName("cost_of_items")
    val costOfItems: String?,
    @SerializedName("cost_of_items_b")
    val costOfItemsB: String?,
    @SerializedName("cost_of_items_orig")
    val costOfItemsOrig: Float?,
    @SerializedName("cost_of_delivery")
    val costOfDelivery: String?,
    @SerializedName("cost_total")
    val costTotal: String?,
    @SerializedName("cost_total_b")
    val costTotalB: String?,
    @SerializedName("add_to_free_b")
    val addToFreeB: String?,
    @SerializedName("cost_total_orig")
    val costTotalOrig: Float?,
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("insurance_cost")
    val insuranceCost: String?,
    @SerializedName("master_min_price_data")
    val masterMinPrice: MasterMinPriceDataResponse?,
    @SerializedName("accrual_bonuses")
    val accrualBonuses: Int?,
    @SerializedName("accrual_bonuses_formatted")
    val accrualBonusesFormatted: String?,
)
