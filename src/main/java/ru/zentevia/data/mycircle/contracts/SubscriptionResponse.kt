package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * userId is the only non-null field; name, address and avatar may each be null.
 */
data class SubscriptionResponse(
    @xr2("user_id")
    val userId: Long,
    @xr2("name")
    val name: String?,
    @xr2("location")
    val address: String?,
    @xr2("avatar")
    val avatar: String?
)
