package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Keys are alternate names for parsing; Serializable lets it travel in a Bundle.
 */
data class OwnShopTopBannerData(
    @AlternateKey("image_url") val imageUrl: String,
    @AlternateKey("action") val actionData: ActionData
) : OwnAdapterData(), Serializable
