/*
 * Gson model holding the image link read from the "large_img_url" key.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("large_img_url") val url: String
)
