/*
 * Gson model pairing an "object_id" with its "small_img_url" image link.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class MasterWorkResponse(
    @SerializedName("object_id") val id: Long,
    @SerializedName("small_img_url") val image: String
)
