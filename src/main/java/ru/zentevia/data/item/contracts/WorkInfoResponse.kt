package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments and any absent field
 * keeps its default. itemId and title each list a second accepted key, "object_id" and "name".
 * rating, fileType and sliderImages are nullable but default to non-null values. needBlurOnPreload
 * is the only property without a SerializedName.
 */
data class WorkInfoResponse(
    @SerializedName(
        value = "item_id",
        alternate = ["object_id"]
    ) val itemId: Long = 0L,
    @SerializedName(value = "title", alternate = ["name"]) val title: String? = null,
    @SerializedName("item_type") val itemType: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("rating_stars") val rating: Float? = 0.0f,
    @SerializedName("user_id") val userId: Long = 0L,
    @SerializedName("small_img_url") val smallImgUrl: String? = null,
    @SerializedName("sell_faster_text_background") val saleFasterBackgroundColor: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("user_address") val userAddress: String? = null,
    @SerializedName("discount_percent") val mDiscount: Int = 0,
    @SerializedName("price_before_discount") val mOldPrice: String? = null,
    @SerializedName("in_favorite") val inFavorite: Boolean = false,
    @SerializedName("in_basket") val inBasket: Boolean = false,
    @SerializedName("unavailable") val isUnavailable: Boolean = false,
    @SerializedName("safe_deal") val isSafeDeal: Boolean = false,
    @SerializedName("upOption") val upOption: UpListOptionsDataResponse? = null,
    @SerializedName("own_item") val isOwnItem: Boolean = false,
    @SerializedName("time_show") val timeShow: Long? = null,
    @SerializedName("file_type") val fileType: String? = "",
    @SerializedName("source_price") val sourcePrice: Float? = null,
    @SerializedName("badge") val badge: BadgeDataResponse? = null,
    @SerializedName("exclusive") val exclusive: Int = 0,
    @SerializedName("contains_adult_image") val containsAdultImage: Boolean = false,
    val needBlurOnPreload: Boolean = false,
    @SerializedName("is_purchased_dg") val isPurchasedDG: Boolean = false,
    @SerializedName("images") val sliderImages: List<String>? = listOf(),
    @SerializedName("bonus_badge") val bonusBadge: BonusBadgeDataResponse? = null,
    @SerializedName("master_fb_count") val feedbacksCount: Int? = null,
    @SerializedName("favorites_cnt") val favoriteCount: Int? = null,
)
