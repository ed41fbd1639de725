/*
 * Gson model that exposes the JSON city object as a cart address.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.data.cart.models.DefaultCityData

class AddressData(
    @SerializedName("city") var cityData: DefaultCityData
): EntityCartAddress()
