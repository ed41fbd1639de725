/*
 * Pairs a banner image URL with its action data, read from the "image_url" and "action" keys.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class OwnShopTopBannerDataResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("action")
    val actionData: ActionDataResponse
)
