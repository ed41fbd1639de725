/*
 * Maps an authorization payload from JSON, renaming keys like title and text onto passwordObsolete
 * properties.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, with code at -1 rather than zero.
 */
data class AuthDataResponse(
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("account_type") val accountType: Int = 0,
    @SerializedName("code") val code: Int = -1,
    @SerializedName("title") val passwordObsoleteTitle: String? = null,
    @SerializedName("subtitle") val passwordObsoleteSubtitle: String? = null,
    @SerializedName("email") val passwordObsoleteEmail: String? = null,
    @SerializedName("text") val passwordObsoleteMessage: String? = null
)
