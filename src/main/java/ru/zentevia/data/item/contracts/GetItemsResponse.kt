/*
 * Gson model for an item-search reply, pairing the search payload under "data" with user info
 * under "user_info".
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class GetItemsResponse(
    @SerializedName("data")
    val data: GetItemsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
): EntityDefaultData()
