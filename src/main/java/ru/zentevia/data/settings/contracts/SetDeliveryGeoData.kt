package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * result defaults to false, so an absent value reads as not applied.
 */
data class SetDeliveryGeoData(
    @AlternateKey("result")
    val result: Boolean = false
)
