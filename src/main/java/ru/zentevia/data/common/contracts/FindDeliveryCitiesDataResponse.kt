/*
 * Holds one delivery-city match: a display string and its location data.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class FindDeliveryCitiesDataResponse(
    @SerializedName("asString") val asString: String,
    @SerializedName("locData") val locData: String
)
