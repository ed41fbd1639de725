package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Constructor defaults: code is -1, ids are 0, and the password-obsolete texts stay null unless
 * given.
 */
data class AuthDataResponse(
    @AlternateKey("user_id") val userId: Long = 0,
    @AlternateKey("account_type") val accountType: Int = 0,
    @AlternateKey("code") val code: Int = -1,
    @AlternateKey("title") val passwordObsoleteTitle: String? = null,
    @AlternateKey("subtitle") val passwordObsoleteSubtitle: String? = null,
    @AlternateKey("email") val passwordObsoleteEmail: String? = null,
    @AlternateKey("text") val passwordObsoleteMessage: String? = null
)
