/*
 * Gson model of delivery points, grouped as a nested array, together with a message string.
 */
package ru.zentevia.fragment.cart.delivery

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.cart.delivery.map.AddressPoint

class EntityPoints {

    @SerializedName("points")
    var points: Array<Array<AddressPoint>>? = null

    @SerializedName("message")
    var message = ""
}
