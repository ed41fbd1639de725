/*
 * Address payload that holds only the city, which Gson reads from the "city" key.
 */
package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("city") val cityData: DefaultCityData,
) : EntityCartAddress()
