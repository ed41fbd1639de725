package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every property defaults to empty text, 0 or false, so Kotlin also generates a no-argument
 * constructor for this class.
 */
data class EntitySaleDataResponse(
    @AlternateKey("end_time")
    val endTime: String = "",
    @AlternateKey("discount_percent")
    val discountPercent: Int = 0,
    @AlternateKey("title")
    val title: String = "",
    @AlternateKey("sub_description")
    val subDescription: String = "",
    @AlternateKey("description")
    val description: String = "",
    @AlternateKey("is_new_user")
    val isNewUser: Boolean = false,
    @AlternateKey("modal_alternate_description")
    val modalAlternateDescription: String = "",
)
