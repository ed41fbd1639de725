package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field defaults to an empty string, so any can be omitted.
 */
data class ShareBlockResponse(

    @AlternateKey("link")
    val link: String = "",

    @AlternateKey("text")
    val text: String = "",

    @AlternateKey("image")
    val image: String = "",

    )
