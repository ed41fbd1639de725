package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so an absent value leaves an empty string or a zero action id.
 */
data class PaymentTitleBlockData(

    val text : String = "",

    val hint : String = "",

    @AlternateKey("button_label")
    val buttonLabel : String = "",

    @AlternateKey("image")
    val image : String = "",

    @AlternateKey("button_action_id")
    val buttonActionId : Int = 0,

    @AlternateKey("button_params")
    val buttonActionParams : String = "",

    @AlternateKey("background_color")
    val backgroundColor : String = ""
)
