/*
 * Gson model of one info text: a title, body text and an optional bold_text string list.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class InfoDeliveryResponse(
    @SerializedName("title")
    val title: String = "",

    @SerializedName("text")
    val text: String,

    @SerializedName("bold_text")
    val boldText: List<String>? = null
)
