package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * No defaults or nullable fields, so all five must be supplied; two use AlternateKey.
 */
data class EmailEnvironmentDataResponse(
    val title: String,
    val text: String,
    @AlternateKey("button_text") val buttonText: String,
    val emails: List<String>,
    @AlternateKey("is_resident") val isResident: Boolean
)
