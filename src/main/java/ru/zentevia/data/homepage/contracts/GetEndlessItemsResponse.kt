/*
 * Top-level Gson envelope that pairs the "data" page of items with the "user_info" object and
 * extends EntityDefaultData.
 */
package ru.zentevia.data.homepage.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class GetEndlessItemsResponse(
    @SerializedName("data")
    val data: GetEndlessItemsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
