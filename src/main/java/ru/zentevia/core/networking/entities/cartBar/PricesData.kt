/*
 * Gson maps the price block of a cart response into this class, taking each property from the JSON
 * key named in its @SerializedName, so renaming a property keeps its wire name. Most amounts
 * arrive as display strings. The two "_orig" totals are numeric Floats, and the accrual bonuses
 * come both as an Int and as formatted text.
 */
package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so callers must handle null for any key the
 * response leaves out.
 */
data class PricesData(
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
    val masterMinPrice: MasterMinPriceData?,
    @SerializedName("accrual_bonuses")
    val accrualBonuses: Int?,
    @SerializedName("accrual_bonuses_formatted")
    val accrualBonusesFormatted: String?,
)
