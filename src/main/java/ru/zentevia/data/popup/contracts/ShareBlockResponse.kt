/*
 * Gson-mapped share block with link, text and image, each defaulting to an empty string.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

data class ShareBlockResponse(

    @SerializedName("link")
    val link: String = "",

    @SerializedName("text")
    val text: String = "",

    @SerializedName("image")
    val image: String = "",

    )
