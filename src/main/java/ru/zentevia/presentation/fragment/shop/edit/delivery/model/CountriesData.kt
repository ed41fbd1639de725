/*
 * Gson model holding two nullable country lists: the full list and the main ones.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

class CountriesData {

    @SerializedName("countries")
    var countries: List<Country>? = null

    @SerializedName("main_countries")
    var mainCountries: List<Country>? = null

}
