/*
 * Holds the cart price block that Gson parses, with each field bound to its snake_case JSON key.
 * Most amounts arrive as display strings, while the two orig fields are doubles.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so Gson builds this without a constructor, and a missing key leaves
 * a non-null property null at run time.
 */
data class BlitzPricesData(
    @SerializedName("cost_of_items") val costOfItems: String,
    @SerializedName("cost_of_delivery") val costOfDelivery: String,
    @SerializedName("cost_of_items_orig") val costOfItemsOrig: Double,
    @SerializedName("cost_total_orig") val costTotalOrig: Double,
    @SerializedName("cost_total_b") val costTotalB: String,
    @SerializedName("cost_total") val costTotal: String,
    @SerializedName("cost_of_items_b") val costOfItemsB: String,
    @SerializedName("add_to_free_b") val addToFreeB: String,
    @SerializedName("insurance_cost") val insuranceCost: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("accrual_bonuses") val accrualBonuses: String,
    @SerializedName("accrual_bonuses_formatted") val accrualBonusesFormatted: String,
    @SerializedName("spent_bonuses") val spentBonuses: String
) : Serializable
