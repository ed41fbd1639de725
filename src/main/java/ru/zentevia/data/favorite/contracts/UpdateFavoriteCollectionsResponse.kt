/*
 * Maps a reply whose only own field, data, is read from the JSON "user_info" key, not "data".
 */
package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteCollectionsResponse(
    @SerializedName("user_info")
    val data: UserInfoResponse
) : EntityDefaultData()
