/*
 * Combines the JSON "data" settings object with the required user_info block and extends the
 * shared EntityDefaultData base.
 */
package ru.zentevia.data.news.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class FeedSettingsDataResponse(
    @SerializedName("data")
    val feedSettings: FeedSettingsResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
    ) : EntityDefaultData()
