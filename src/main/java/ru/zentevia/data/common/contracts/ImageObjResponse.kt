/*
 * Gson model for an image, read from the "image_url" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ImageObjResponse(
    @SerializedName("image_url")
    val url: String = ""
)
