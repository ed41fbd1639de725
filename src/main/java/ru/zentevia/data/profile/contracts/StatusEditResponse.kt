package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both dates stay null when the payload lacks their keys.
 */
data class StatusEditResponse(
    @field:AlternateKey("dateEdit")
    val mDateEdit: String? = null,

    @field:AlternateKey("dateEditUnblock")
    val mDateEditUnblock: String? = null
)
