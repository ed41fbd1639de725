/*
 * Holds a decoded shop listing: its items, optional seller info from "user_info", a top banner, a
 * card flag, the total match count, and the item limit read from "limit_items" into tarifCount.
 */
package ru.zentevia.core.networking.entities.shop.get.master

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData

data class ShopItemsData(
    val items: List<ShopItems>,
    @SerializedName("user_info")
    val masterInfo: MasterInfo?,
    @SerializedName("top_banner")
    val topBanner: OwnShopTopBannerData,
    @SerializedName("has_card")
    val hasCard: Boolean,
    @SerializedName("total_found")
    val totalFound: Int,
    @SerializedName("limit_items")
    val tarifCount: Int
) : Serializable
