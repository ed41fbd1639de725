package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Most amounts are held as strings; only the _orig fields carry raw Float values, and
 * accrualBonuses keeps an Int beside its formatted text. Every field is nullable, so an absent key
 * reads as null.
 */
data class PricesData(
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
    val masterMinPrice: MasterMinPriceData?,
    @AlternateKey("accrual_bonuses")
    val accrualBonuses: Int?,
    @AlternateKey("accrual_bonuses_formatted")
    val accrualBonusesFormatted: String?,
)
