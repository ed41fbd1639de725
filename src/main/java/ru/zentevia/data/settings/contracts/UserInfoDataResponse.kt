/*
 * Maps the JSON "user_info" object onto a UserInfoResponse held as userInfo, in a type extending
 * EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class UserInfoDataResponse(
    @SerializedName("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
