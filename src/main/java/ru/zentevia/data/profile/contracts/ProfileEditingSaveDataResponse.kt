/*
 * Holds one save result (code, message and title), defaulting to 0 and empty strings.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ProfileEditingSaveDataResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("title")
    val title: String = ""
)
