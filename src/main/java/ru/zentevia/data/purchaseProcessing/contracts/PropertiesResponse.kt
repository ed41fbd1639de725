/*
 * Wraps a single AllDataResponse read from the JSON key allData.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class PropertiesResponse(
    @SerializedName("allData")
    val allData: AllDataResponse
)
