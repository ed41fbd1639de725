/*
 * Gson model for one review image, whose "image_url" may be null.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class ObjectReviewImageResponse(
    @SerializedName("image_url") val imageUrl: String?
)
