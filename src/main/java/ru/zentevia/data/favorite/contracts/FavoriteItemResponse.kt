package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The item id is read from either "item_id" or "object_id", and the title from "title" or "name".
 * inFavorite has no xr2 key; its constructor default is true.
 */
data class FavoriteItemResponse(
    @xr2("item_id", alternate = ["object_id"]) val itemId: Long = 0,
    @xr2("title", alternate = ["name"]) val title: String? = "",
    @xr2("item_type") val itemType: String? = "",
    val price: String? = "",
    @xr2("user_id") val userId: Int = 0,
    @xr2("small_img_url") val smallImgUrl: String? = "",
    @xr2("user_name") val userName: String? = "",
    @xr2("user_address") val userAddress: String? = "",
    @xr2("discount_percent") val discount: Int = 0,
    @xr2("price_before_discount") val oldPrice: String? = "",
    @xr2("available") val available: Int = 0,
    @xr2("contains_adult_image") val containsAdultImage: Boolean = false,
    @xr2("rating_stars") val rating: Float = 0f,
    @xr2("safe_deal") val isSafeDeal: Boolean = false,
    @xr2("in_basket") val inBasket: Boolean = false,
    val inFavorite: Boolean = true,
    @xr2("time_show") val timeShow: Long? = 0,
    @xr2("file_type") val fileType: String = "",
    @xr2("source_price") val sourcePrice: Float? = 0f,
    @xr2("own_item") val isOwnItem: Boolean = false,
    @xr2("badge") val badge: BadgeDataResponse? = null,
    @xr2("is_purchased_dg") val isPurchasedDG: Boolean = false,
    @xr2("bonus_badge") val bonusBadge: BonusBadgeDataResponse? = null,
    @xr2("images") val sliderImages: List<String> = emptyList(),
)
