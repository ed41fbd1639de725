package ru.zentevia.data.news.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * feedSettings and userInfo are both non-null; only the individual setting values may be null.
 */
data class FeedSettingsDataResponse(
    @xr2("data")
    val feedSettings: FeedSettingsResponse,
    @xr2("user_info")
    val userInfo: UserInfoResponse
    ) : EntityDefaultData()
