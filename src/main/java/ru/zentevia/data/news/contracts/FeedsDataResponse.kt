/*
 * Maps the feed reply's JSON, with the feed body under the data key and the user details under
 * user_info.
 */
package ru.zentevia.data.news.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * newFeedsCount has no SerializedName, so Gson matches the JSON key newFeedsCount exactly as
 * spelled.
 */
data class FeedsDataResponse(
    @field:SerializedName("data")
    val entityFeedFromId: FeedsResponse,
    val newFeedsCount:Int? = 0,
    @field:SerializedName("user_info")
    val userInfoEntity: UserInfoResponse
):EntityDefaultData()
