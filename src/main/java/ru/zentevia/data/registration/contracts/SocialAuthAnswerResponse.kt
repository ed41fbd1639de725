/*
 * Maps a social-auth answer's code; user_id and account_type are nullable, so they stay null when
 * the JSON leaves them out.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class SocialAuthAnswerResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("account_type")
    val accountType: Int?
)
