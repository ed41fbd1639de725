package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only code is required; userId and accountType stay null when absent.
 */
data class SocialAuthAnswerResponse(
    @AlternateKey("code")
    val code: Int,
    @AlternateKey("user_id")
    val userId: Long?,
    @AlternateKey("account_type")
    val accountType: Int?
)
