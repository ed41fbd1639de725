/*
 * Top-level Gson model of a remove-from-favourite reply, pairing its "data" with the "user_info"
 * object on top of EntityDefaultData.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class RemoveFromFavouriteResponse(
    @SerializedName("data")
    val data: RemoveFromFavouriteDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
