/*
 * Top level of the calculation payload: per-master blocks, a found count, and a cart-wide target
 * window.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName

class EntityCalculatedData(
    @SerializedName("cart_items")
    var cartItems: List<EntityCalculateMaster>,
    @SerializedName("total_found")
    var total_found: Int,
    @SerializedName("target_window")
    var targetWindow: String?,
)
