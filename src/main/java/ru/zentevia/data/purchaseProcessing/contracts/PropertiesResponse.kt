package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Its key is camelCase allData, unlike the snake_case keys in the other contracts.
 */
data class PropertiesResponse(
    @AlternateKey("allData")
    val allData: AllDataResponse
)
