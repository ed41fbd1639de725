/*
 * Reports whether the server cleared the cart.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing cart_cleared key reads as false.
 */
data class ClearCartResponseData(
    @SerializedName("cart_cleared")
    val cartCleared: Boolean = false
)
