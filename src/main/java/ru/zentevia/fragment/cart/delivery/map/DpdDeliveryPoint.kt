/*
 * Gson model of a point's city, address and zip, each defaulting to an empty string.
 */
package ru.zentevia.fragment.cart.delivery.map

import com.google.gson.annotations.SerializedName

class DpdDeliveryPoint {
    @SerializedName("city")
    var city: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("zip")
    var zip: String = ""
}
