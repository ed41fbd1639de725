/*
 * Describes the JSON reply for shop own-items statistics: Gson fills data and user_info, while
 * EntityDefaultData supplies the shared response fields.
 */
package ru.zentevia.data.statistics.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class ShopOwnItemsStatisticsResponse(
    @SerializedName("data")
    val data: ShopOwnItemsStatisticsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
): EntityDefaultData()
