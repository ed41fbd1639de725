/*
 * Gson-mapped city, address and zip of a point, each an empty string until set or read from JSON.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import com.google.gson.annotations.SerializedName

class DpdDeliveryPoint {

    @SerializedName("city")
    var city = ""

    @SerializedName("address")
    var address = ""

    @SerializedName("zip")
    var zip = ""
}
