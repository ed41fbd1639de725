/*
 * Holds one sale promotion read from JSON by Gson, each property bound to a snake_case key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-argument constructor, so absent keys keep them.
 */
data class EntitySaleDataResponse(
    @SerializedName("end_time")
    val endTime: String = "",
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sub_description")
    val subDescription: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("is_new_user")
    val isNewUser: Boolean = false,
    @SerializedName("modal_alternate_description")
    val modalAlternateDescription: String = ""
)
