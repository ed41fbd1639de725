/*
 * Carries the authorization payload and maps snake_case JSON keys such as "user_id" and
 * "cooldown_time" onto camelCase fields.
 */
package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only userId, accountType and masterType are non-nullable; every other field may be null.
 */
data class PayloadResponse(
    val message: String?,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("account_type")
    val accountType: Int,
    @SerializedName("master_type")
    val masterType: Int,
    @SerializedName("cooldown_time")
    val cooldownUnixTime: Long?,
    @SerializedName("oneTimePassword")
    val oneTimePassword: String?,
    val password: String?,
)
