/*
 * Wraps the cart payload and user info in one response that also extends EntityDefaultData.
 */
package ru.zentevia.data.cart.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * The user_info key maps to entityNewCart, whose name does not match the key.
 */
data class GetCartResponse(
    @SerializedName("data") val data: GetCartDataResponse,
    @SerializedName("user_info") val entityNewCart: UserInfoResponse
) : EntityDefaultData()
