package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Most amounts are strings; only costOfItemsOrig and costTotalOrig are Float, and accrualBonuses
 * is Int. Every field is nullable with no default, so each must be passed.
 */
data class PricesDataResponse(
    @AlternateKey("cost_of_items")
    val costOfItems: String?,
    @AlternateKey("cost_of_items_b")
    val costOfItemsB: String?,
    @AlternateKey("cost_of_items_orig")
    val costOfItemsOrig: Float?,
    @AlternateKey("cost_of_delivery")
    val costOfDelivery: String?,
    @AlternateKey("cost_total")
    val costTotal: String?,
    @AlternateKey("cost_total_b")
    val costTotalB: String?,
    @AlternateKey("add_to_free_b")
    val addToFreeB: String?,
    @AlternateKey("cost_total_orig")
    val costTotalOrig: Float?,
    @AlternateKey("discount")
    val discount: String?,
    @AlternateKey("insurance_cost")
    val insuranceCost: String?,
    @AlternateKey("master_min_price_data")
    val masterMinPrice: MasterMinPriceDataResponse?,
    @AlternateKey("accrual_bonuses")
    val accrualBonuses: Int?,
    @AlternateKey("accrual_bonuses_formatted")
    val accrualBonusesFormatted: String?,
)
