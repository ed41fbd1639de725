/*
 * Holds one sale promotion, which the server settings send under loyalty_promo_info.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so any JSON field that is missing stays empty, zero or false.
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
    val modalAlternateDescription: String = "",
)
