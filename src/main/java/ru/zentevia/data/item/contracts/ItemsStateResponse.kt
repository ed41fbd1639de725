/*
 * Gson model whose "user_info" key fills userInfoResponse, added on top of the EntityDefaultData
 * base type.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

data class ItemsStateResponse(
    @SerializedName("user_info") val userInfoResponse: UserInfoResponse
): EntityDefaultData()
