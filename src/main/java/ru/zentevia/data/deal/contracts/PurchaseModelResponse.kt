package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the list under the "purchases" key; the type admits no null list.
 */
data class PurchaseModelResponse (
    @AlternateKey("purchases")
    val purchases: List<PurchaseResponse>
)
