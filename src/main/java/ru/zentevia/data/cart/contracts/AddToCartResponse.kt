/*
 * Gson-mapped response for adding to a cart: the JSON "user_info" object becomes userInfo,
 * alongside whatever EntityDefaultData supplies.
 */
package ru.zentevia.data.cart.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class AddToCartResponse(
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
