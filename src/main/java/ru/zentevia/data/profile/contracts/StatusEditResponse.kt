/*
 * Gson fills the nullable strings from the JSON keys dateEdit and dateEditUnblock; missing keys
 * stay null.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class StatusEditResponse(
    @field:SerializedName("dateEdit")
    val mDateEdit: String? = null,

    @field:SerializedName("dateEditUnblock")
    val mDateEditUnblock: String? = null
)
