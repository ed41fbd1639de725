package ru.zentevia.data.personalrecommendation.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * itemId and title may each come from either of two keys, as listed in their annotations.
 * saleFasterBackgroundColor is the only parameter without a default, so a direct constructor call
 * must always pass it. rating and fileType are nullable but default to 0f and an empty string, not
 * null.
 */
data class WorkInfoResponse(
    @xr2("item_id", alternate = ["object_id"]) val itemId: Long = 0,
    @xr2("title", alternate = ["name"]) val title: String? = null,
    @xr2("item_type") val itemType: String? = null,
    @xr2("price") val price: String? = null,
    @xr2("rating_stars") val rating: Float? = 0f,
    @xr2("user_id") val userId: Long = 0,
    @xr2("small_img_url") val smallImgUrl: String? = null,
    @xr2("user_name") val userName: String? = null,
    @xr2("user_address") val userAddress: String? = null,
    @xr2("discount_percent") val mDiscount: Int = 0,
    @xr2("price_before_discount") val mOldPrice: String? = null,
    @xr2("in_favorite") val inFavorite: Boolean = false,
    @xr2("in_basket") val inBasket: Boolean = false,
    @xr2("unavailable") val isUnavailable: Boolean = false,
    @xr2("safe_deal") val isSafeDeal: Boolean = false,
    @xr2("upOption") val upOption: UpListOptionsDataResponse? = null,
    @xr2("own_item") val isOwnItem: Boolean = false,
    @xr2("time_show") val timeShow: Long? = null,
    @xr2("file_type") val fileType: String? = "",
    @xr2("source_price") val sourcePrice: Float? = null,
    @xr2("badge") val badge: BadgeDataResponse? = null,
    @xr2("exclusive") val exclusive: Int = 0,
    @xr2("contains_adult_image") val containsAdultImage: Boolean = false,
    val needBlurOnPreload: Boolean = false,
    @xr2("is_purchased_dg") val isPurchasedDG: Boolean = false,
    @xr2("images") val sliderImages: List<String>? = emptyList(),
    @xr2("bonus_badge") val bonusBadge: BonusBadgeDataResponse? = null,
    @xr2("master_fb_count") val feedbacksCount: Int? = null,
    @xr2("favorites_cnt") val favoriteCount: Int? = null,
    @xr2("sell_faster_text_background") val saleFasterBackgroundColor: String?
)
