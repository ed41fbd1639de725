/*
 * Gson model for a delivery-points payload. Points is a nullable array of nullable arrays of
 * nullable AddressPoint, and message starts as an empty string when the key is absent.
 */
package ru.zentevia.presentation.fragment.cart.delivery

import com.google.gson.annotations.SerializedName

import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint

class EntityPoints {
    @SerializedName("points")
    var points: Array<Array<AddressPoint?>?>? = null

    @SerializedName("message")
    var message: String? = ""
}
