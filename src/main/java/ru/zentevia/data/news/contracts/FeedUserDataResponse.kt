package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Unset fields default to 0 and empty strings rather than null.
 */
data class FeedUserDataResponse(
    @xr2("user_id")
    val userId: Long = 0,
    @xr2("user_name")
    val userName: String = "",
    @xr2("user_avatar")
    val userAvatar:String = ""
)
