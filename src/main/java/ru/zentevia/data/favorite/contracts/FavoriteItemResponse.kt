package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * The item id is read from either "item_id" or "object_id", and the title from "title" or "name".
 * inFavorite has no SerializedName key; its constructor default is true.
 */
data class FavoriteItemResponse(
    @SerializedName("item_id", alternate = ["object_id"]) val itemId: Long = 0,
    @SerializedName("title", alternate = ["name"]) val title: String? = "",
    @SerializedName("item_type") val itemType: String? = "",
    val price: String? = "",
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("small_img_url") val smallImgUrl: String? = "",
    @SerializedName("user_name") val userName: String? = "",
    @SerializedName("user_address") val userAddress: String? = "",
    @SerializedName("discount_percent") val discount: Int = 0,
    @SerializedName("price_before_discount") val oldPrice: String? = "",
    @SerializedName("available") val available: Int = 0,
    @SerializedName("contains_adult_image") val containsAdultImage: Boolean = false,
    @SerializedName("rating_stars") val rating: Float = 0f,
    @SerializedName("safe_deal") val isSafeDeal: Boolean = false,
    @SerializedName("in_basket") val inBasket: Boolean = false,
    val inFavorite: Boolean = true,
    @SerializedName("time_show") val timeShow: Long? = 0,
    @SerializedName("file_type") val fileType: String = "",
    @SerializedName("source_price") val sourcePrice: Float? = 0f,
    @SerializedName("own_item") val isOwnItem: Boolean = false,
    @SerializedName("badge") val badge: BadgeDataResponse? = null,
    @SerializedName("is_purchased_dg") val isPurchasedDG: Boolean = false,
    @SerializedName("bonus_badge") val bonusBadge: BonusBadgeDataResponse? = null,
    @SerializedName("images") val sliderImages: List<String> = emptyList(),
)
