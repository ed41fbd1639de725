package ru.zentevia.data.casService.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults let a reply missing keys still build, with code 0 and null data.
 */
data class CasWorksResponse(
    @AlternateKey("status_message") val statusMessage: String = "",
    @AlternateKey("status_code") val statusCode: Int = 0,
    @AlternateKey("data") val data: CasWorksData? = null,
)
