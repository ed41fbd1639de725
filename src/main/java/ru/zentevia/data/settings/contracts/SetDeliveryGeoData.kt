/*
 * Result flag read from JSON "result", which is false when the key is absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class SetDeliveryGeoData(
    @SerializedName("result")
    val result: Boolean = false
)
