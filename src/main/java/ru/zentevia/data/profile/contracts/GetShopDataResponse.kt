/*
 * Describes the inner payload of a shop response as parsed from JSON: listed items, seller
 * details, an optional banner and information block, a card flag, and two counts.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.presentation.fragment.shop.shop.OwnShopInformationBlockData

/**
 * The JSON keys limit_items and user_info are read into tarifCount and masterInfo, so renaming
 * these properties leaves parsing unchanged.
 */
data class GetShopDataResponse(
    val items: List<ShopItemsResponse>,
    @SerializedName("user_info") val masterInfo: MasterInfoResponse?,
    @SerializedName("top_banner") val topBanner: OwnShopTopBannerDataResponse?,
    @SerializedName("has_card") val hasCard: Boolean,
    @SerializedName("total_found") val totalFound: Int,
    @SerializedName("limit_items") val tarifCount: Int,
    @SerializedName("information_block") val informationBlock: OwnShopInformationBlockData?,
)
