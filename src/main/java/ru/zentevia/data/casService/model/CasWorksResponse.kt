/*
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and missing keys
 * keep these defaults.
 */
package ru.zentevia.data.casService.model

import com.google.gson.annotations.SerializedName

data class CasWorksResponse(
    @SerializedName("status_message") val statusMessage: String = "",
    @SerializedName("status_code") val statusCode: Int = 0,
    @SerializedName("data") val data: CasWorksData? = null,
)
