package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

/**
 * No defaults or nullable fields, so all five must be supplied; two use SerializedName.
 */
data class EmailEnvironmentDataResponse(
    val title: String,
    val text: String,
    @SerializedName("button_text") val buttonText: String,
    val emails: List<String>,
    @SerializedName("is_resident") val isResident: Boolean
)
