/*
 * Holds points as a nullable array of AddressPoint arrays from the points key, along with a
 * message from the message key.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint

class EntityPoints {
    @SerializedName("points")
    var points: Array<Array<AddressPoint>>? = null

    @SerializedName("message")
    var message: String = ""
}
