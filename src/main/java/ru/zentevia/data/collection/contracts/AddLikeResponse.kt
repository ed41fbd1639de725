/*
 * Pairs the like payload read from the "data" key with the user details from "user_info", and
 * extends EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class AddLikeResponse(
    @SerializedName("data")
    val data: AddLikeDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
