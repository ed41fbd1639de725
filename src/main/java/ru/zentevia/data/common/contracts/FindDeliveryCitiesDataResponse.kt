package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null and have no defaults, so both must be supplied.
 */
data class FindDeliveryCitiesDataResponse(
    @AlternateKey("asString") val asString: String,
    @AlternateKey("locData") val locData: String
)
