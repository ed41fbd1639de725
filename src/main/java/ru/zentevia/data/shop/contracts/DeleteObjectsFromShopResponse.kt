/*
 * Reply to removing objects from a shop, carrying the user info under "user_info" plus the fields
 * inherited from EntityDefaultData.
 */
package ru.zentevia.data.shop.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class DeleteObjectsFromShopResponse(
    @SerializedName("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
