/*
 * Pairs the drafts payload under key "data" with user info under "user_info", and extends
 * EntityDefaultData so it can be used wherever that base type is expected.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class OwnShopDraftsResponse(
    @SerializedName("data")
    val data: OwnShopDraftsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
