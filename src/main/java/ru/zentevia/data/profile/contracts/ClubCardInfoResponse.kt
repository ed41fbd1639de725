package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Numbers default to 0 and strings to null; status alone carries no xr2 key.
 */
data class ClubCardInfoResponse(
    @xr2(value = "su_id") val suId: Long = 0,
    @xr2("dt_finish") val expireDate: String? = null,
    @xr2("card_limit") val limit: Int = 0,
    val status: Int = 0,
    @xr2("card_name") val cardTitle: String? = null
)
