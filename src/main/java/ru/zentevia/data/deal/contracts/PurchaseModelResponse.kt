/*
 * Gson binds the JSON "purchases" array to a list of PurchaseResponse entries.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

data class PurchaseModelResponse (
    @SerializedName("purchases")
    val purchases: List<PurchaseResponse>
)
