/*
 * Gson model of six per-user counters, each a non-null Int read from its snake_case JSON key.
 */
package ru.zentevia.common.model.defaultEntity

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("messages_count") val messagesCount: Int,
    @SerializedName("purchases_count") val purchasesCount: Int,
    @SerializedName("sales_count") val salesCount: Int,
    @SerializedName("offers_count") val offersCount: Int,
    @SerializedName("orders_count") val ordersCount: Int,
    @SerializedName("cart_count") val cartCount: Int
)
