/*
 * Gson response envelope whose "data" field carries the country lists, or null if missing.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CountriesResponse : EntityDefaultData() {
    @SerializedName("data")
    var data : CountriesData? = null
}
