package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Omitted values fall back to code 0 and empty message and title.
 */
data class ProfileEditingSaveDataResponse(
    @AlternateKey("code")
    val code: Int = 0,
    @AlternateKey("message")
    val message: String = "",
    @AlternateKey("title")
    val title: String = ""
)
