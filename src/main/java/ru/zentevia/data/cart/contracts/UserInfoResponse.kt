package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All counts are non-null Int with no defaults, so every value must be supplied.
 */
data class UserInfoResponse(
    @AlternateKey("messages_count")
    val messagesCount: Int,
    @AlternateKey("purchases_count")
    val purchasesCount: Int,
    @AlternateKey("sales_count")
    val salesCount: Int,
    @AlternateKey("offers_count")
    val offersCount: Int,
    @AlternateKey("orders_count")
    val ordersCount: Int,
    @AlternateKey("cart_count")
    val cartCount: Int,
)
