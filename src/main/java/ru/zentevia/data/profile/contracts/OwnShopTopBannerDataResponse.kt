package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are required; the property actionData is keyed as "action".
 */
data class OwnShopTopBannerDataResponse(
    @AlternateKey("image_url")
    val imageUrl: String,
    @AlternateKey("action")
    val actionData: ActionDataResponse
)
