package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every property except saleFasterBackgroundColor has a default, so that one value must be passed
 * whenever this class is built in code. itemId and userId default to 0 rather than null, and
 * rating defaults to 0f. itemId lists "object_id" and title lists "name" as alternate keys.
 * needBlurOnPreload is the only property without an AlternateKey annotation.
 */
data class WorkInfoResponse(
    @AlternateKey(value = "item_id", alternate = ["object_id"] )
    val itemId: Long = 0,

    @AlternateKey(value = "title", alternate = ["name"])
    val title: String? = null,

    @AlternateKey("item_type")
    val itemType: String? = null,

    @AlternateKey("price")
    val price: String? = null,

    @AlternateKey("rating_stars")
    val rating: Float? = 0f,

    @AlternateKey("user_id")
    val userId: Long = 0,

    @AlternateKey("small_img_url")
    val smallImgUrl: String? = null,

    @AlternateKey("user_name")
    val userName: String? = null,

    @AlternateKey("user_address")
    val userAddress: String? = null,

    @AlternateKey("discount_percent")
    val mDiscount: Int = 0,

    @AlternateKey("price_before_discount")
    val mOldPrice: String? = null,

    @AlternateKey("in_favorite")
    val inFavorite: Boolean = false,

    @AlternateKey("in_basket")
    val inBasket: Boolean = false,

    @AlternateKey("unavailable")
    val isUnavailable: Boolean = false,

    @AlternateKey("safe_deal")
    val isSafeDeal: Boolean = false,

    @AlternateKey("upOption")
    val upOption: UpListOptionsDataResponse? = null,

    @AlternateKey("own_item")
    val isOwnItem: Boolean = false,

    @AlternateKey("time_show")
    val timeShow: Long? = null,

    @AlternateKey("file_type")
    val fileType: String = "",

    @AlternateKey("source_price")
    val sourcePrice: Float? = null,

    @AlternateKey("badge")
    val badge: BadgeDataResponse? = null,

    @AlternateKey("exclusive")
    val exclusive: Int = 0,

    @AlternateKey("contains_adult_image")
    val containsAdultImage: Boolean = false,

    val needBlurOnPreload: Boolean = false,

    @AlternateKey("is_purchased_dg")
    val isPurchasedDG: Boolean = false,

    @AlternateKey("images")
    val sliderImages: List<String> = emptyList(),

    @AlternateKey("bonus_badge")
    val bonusBadge: BonusBadgeDataResponse? = null,

    @AlternateKey("master_fb_count")
    val feedbacksCount: Int? = null,

    @AlternateKey("favorites_cnt")
    val favoriteCount: Int? = null,

    @AlternateKey("sell_faster_text_background")
    val saleFasterBackgroundColor: String?
)
