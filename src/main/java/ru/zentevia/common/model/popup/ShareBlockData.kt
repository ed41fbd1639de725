/*
 * Holds a popup's share block, with its link, text and image each mapped to a JSON key.
 */
package ru.zentevia.common.model.popup

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string.
 */
data class ShareBlockData (
        @SerializedName("link")
        var link: String = "",
        @SerializedName("text")
        var text: String = "",
        @SerializedName("image")
        var image: String = ""
): Serializable
