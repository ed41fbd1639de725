/*
 * Collage entry whose id comes from catsectionId and whose image comes from collage_image.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class CollageResponse(
    val name: String? = null,
    @SerializedName("catsectionId")
    val id: Long = 0,
    @SerializedName("collage_image")
    val collageImage: String? = null
)
