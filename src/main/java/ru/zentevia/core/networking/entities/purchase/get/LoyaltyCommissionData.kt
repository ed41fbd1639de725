/*
 * Wraps a single non-null cost string read from the "cost" JSON key.
 */
package ru.zentevia.core.networking.entities.purchase.get

import com.google.gson.annotations.SerializedName

data class LoyaltyCommissionData(
    @SerializedName("cost")
    var cost: String,
)
