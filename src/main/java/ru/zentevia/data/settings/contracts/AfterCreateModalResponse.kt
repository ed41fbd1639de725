/*
 * Gson model holding a modal's text, integer type and title from the server.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class AfterCreateModalResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("title")
    val title: String
)
