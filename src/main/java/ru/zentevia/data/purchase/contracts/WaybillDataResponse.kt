package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are nullable, so callers must handle either one being absent.
 */
data class WaybillDataResponse (
    @AlternateKey("filelink")
    val link: String?,
    @AlternateKey("error")
    val error: String?
)
