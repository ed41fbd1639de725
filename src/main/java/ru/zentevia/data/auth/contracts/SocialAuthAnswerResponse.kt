/*
 * Social-auth answer with a required numeric code; userId and accountType are nullable and may be
 * missing.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

data class SocialAuthAnswerResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("account_type")
    val accountType: Int?
)
