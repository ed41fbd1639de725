package ru.zentevia.data.registration.contracts

import unnamed.AlternateKey

/**
 * result is a nullable String, not a Boolean, and stays null unless given.
 */
data class CheckSellerJewelryINNDataResponse(
    @AlternateKey("result") val result: String? = null
)
