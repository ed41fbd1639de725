package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Numbers default to 0 and strings to null; status alone carries no SerializedName key.
 */
data class ClubCardInfoResponse(
    @SerializedName(value = "su_id") val suId: Long = 0,
    @SerializedName("dt_finish") val expireDate: String? = null,
    @SerializedName("card_limit") val limit: Int = 0,
    val status: Int = 0,
    @SerializedName("card_name") val cardTitle: String? = null
)
