package ru.zentevia.core.networking.entities.purchase.get

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * cost is non-null and is held as text, not as a number.
 */
data class LoyaltyCommissionData(
    @AlternateKey("cost")
    var cost: String,
)
