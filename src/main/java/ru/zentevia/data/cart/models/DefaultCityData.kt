package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (the cart mapper and the cart entities, which send id on as city_id):
 * the city a cart block is calculated for.
 */
data class DefaultCityData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
