/*
 * Gson fills this block's text, hint, image, background color and button fields from JSON.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so an absent JSON key leaves an empty string or zero.
 */
data class PaymentTitleBlockData(

    val text : String = "",

    val hint : String = "",

    @SerializedName("button_label")
    val buttonLabel : String = "",

    @SerializedName("image")
    val image : String = "",

    @SerializedName("button_action_id")
    val buttonActionId : Int = 0,

    @SerializedName("button_params")
    val buttonActionParams : String = "",

    @SerializedName("background_color")
    val backgroundColor : String = ""
)
