/*
 * Holds a nullable string from the JSON key result, null by default.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class CheckSellerJewelryINNDataResponse(
    @SerializedName("result") val result: String? = null
)
