/*
 * Gson model pairing a button's text with its link, both defaulting to empty.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ButtonDeliveryResponse(
    @field:SerializedName("text")
    val text: String? = "",
    @field:SerializedName("link")
    val link: String? = ""
)
