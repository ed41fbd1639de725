/*
 * Gson-mapped city and address of a point, both defaulting to empty strings.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import com.google.gson.annotations.SerializedName

class DeliveryPoint {

    @SerializedName("city")
    var city = ""

    @SerializedName("address")
    var address = ""

}
