package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every property has a default, so an instance can be built with any subset of values. rating,
 * fileType and sliderImages are nullable but default to non-null values (0f, "", empty list), so
 * readers must handle both null and the default. needBlurOnPreload is the only property without an
 * AlternateKey, so it always keeps its default unless it is set explicitly.
 */
data class WorkInfoResponse(
    @AlternateKey(value = "item_id", alternate = ["object_id"])
    val itemId: Long = 0,

    @AlternateKey(value = "title", alternate = ["name"])
    val title: String? = null,

    @AlternateKey(value = "item_type")
    val itemType: String? = null,

    @AlternateKey(value = "price")
    val price: String? = null,

    @AlternateKey(value = "rating_stars")
    val rating: Float? = 0f,

    @AlternateKey(value = "user_id")
    val userId: Long = 0,

    @AlternateKey(value = "small_img_url")
    val smallImgUrl: String? = null,

    @AlternateKey(value = "user_name")
    val userName: String? = null,

    @AlternateKey(value = "user_address")
    val userAddress: String? = null,

    @AlternateKey(value = "discount_percent")
    val mDiscount: Int = 0,

    @AlternateKey(value = "price_before_discount")
    val mOldPrice: String? = null,

    @AlternateKey(value = "in_favorite")
    val inFavorite: Boolean = false,

    @AlternateKey(value = "in_basket")
    val inBasket: Boolean = false,

    @AlternateKey(value = "unavailable")
    val isUnavailable: Boolean = false,

    @AlternateKey(value = "safe_deal")
    val isSafeDeal: Boolean = false,

    @AlternateKey(value = "upOption")
    val upOption: UpListOptionsDataResponse? = null,

    @AlternateKey(value = "own_item")
    val isOwnItem: Boolean = false,

    @AlternateKey(value = "time_show")
    val timeShow: Long? = null,

    @AlternateKey(value = "file_type")
    val fileType: String? = "",

    @AlternateKey(value = "source_price")
    val sourcePrice: Float? = null,

    @AlternateKey(value = "badge")
    val badge: BadgeDataResponse? = null,

    @AlternateKey(value = "exclusive")
    val exclusive: Int = 0,

    @AlternateKey(value = "contains_adult_image")
    val containsAdultImage: Boolean = false,

    val needBlurOnPreload: Boolean = false,

    @AlternateKey(value = "is_purchased_dg")
    val isPurchasedDG: Boolean = false,

    @AlternateKey(value = "images")
    val sliderImages: List<String>? = emptyList(),

    @AlternateKey(value = "bonus_badge")
    val bonusBadge: BonusBadgeDataResponse? = null
)
