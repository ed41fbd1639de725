/*
 * Top banner adapter item whose image URL and action Gson reads from image_url and action.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OwnShopTopBannerData(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("action") val actionData: ActionData
) : OwnAdapterData(), Serializable
