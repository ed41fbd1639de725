package ru.zentevia.data.purchaseProcessing.contracts

import unnamed.AlternateKey

/**
 * Its key is camelCase allData, unlike the snake_case keys in the other contracts.
 */
data class PropertiesResponse(
    @AlternateKey("allData")
    val allData: AllDataResponse
)
