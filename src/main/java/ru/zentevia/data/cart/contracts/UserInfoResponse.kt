/*
 * Gson maps six per-user counts from snake_case JSON keys into this class.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Non-null Int fields become 0 when a key is missing.
 */
data class UserInfoResponse(
    @SerializedName("messages_count")
    val messagesCount: Int,
    @SerializedName("purchases_count")
    val purchasesCount: Int,
    @SerializedName("sales_count")
    val salesCount: Int,
    @SerializedName("offers_count")
    val offersCount: Int,
    @SerializedName("orders_count")
    val ordersCount: Int,
    @SerializedName("cart_count")
    val cartCount: Int,
)
