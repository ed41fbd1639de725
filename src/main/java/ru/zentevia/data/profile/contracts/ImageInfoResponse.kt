/*
 * Identifies an image by id and an optional url, defaulting to 0 and null.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ImageInfoResponse(
    @SerializedName("id") val mId: Long = 0L,
    @SerializedName("url") val mUrl: String? = null
)
