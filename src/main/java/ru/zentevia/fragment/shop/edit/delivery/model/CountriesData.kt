/*
 * Gson-mapped country lists: the main countries and all countries, each null when absent.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

class CountriesData {
    @SerializedName("main_countries")
    var mainCountries : List<Country>? = null

    @SerializedName("countries")
    var countries : List<Country>? = null
}
