package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with any subset of values. rating,
 * fileType and sliderImages are nullable but default to non-null values (0f, "", empty list), so
 * readers must handle both null and the default. needBlurOnPreload is the only property without an
 * SerializedName, so it always keeps its default unless it is set explicitly.
 */
data class WorkInfoResponse(
    @SerializedName(value = "item_id", alternate = ["object_id"])
    val itemId: Long = 0,

    @SerializedName(value = "title", alternate = ["name"])
    val title: String? = null,

    @SerializedName(value = "item_type")
    val itemType: String? = null,

    @SerializedName(value = "price")
    val price: String? = null,

    @SerializedName(value = "rating_stars")
    val rating: Float? = 0f,

    @SerializedName(value = "user_id")
    val userId: Long = 0,

    @SerializedName(value = "small_img_url")
    val smallImgUrl: String? = null,

    @SerializedName(value = "user_name")
    val userName: String? = null,

    @SerializedName(value = "user_address")
    val userAddress: String? = null,

    @SerializedName(value = "discount_percent")
    val mDiscount: Int = 0,

    @SerializedName(value = "price_before_discount")
    val mOldPrice: String? = null,

    @SerializedName(value = "in_favorite")
    val inFavorite: Boolean = false,

    @SerializedName(value = "in_basket")
    val inBasket: Boolean = false,

    @SerializedName(value = "unavailable")
    val isUnavailable: Boolean = false,

    @SerializedName(value = "safe_deal")
    val isSafeDeal: Boolean = false,

    @SerializedName(value = "upOption")
    val upOption: UpListOptionsDataResponse? = null,

    @SerializedName(value = "own_item")
    val isOwnItem: Boolean = false,

    @SerializedName(value = "time_show")
    val timeShow: Long? = null,

    @SerializedName(value = "file_type")
    val fileType: String? = "",

    @SerializedName(value = "source_price")
    val sourcePrice: Float? = null,

    @SerializedName(value = "badge")
    val badge: BadgeDataResponse? = null,

    @SerializedName(value = "exclusive")
    val exclusive: Int = 0,

    @SerializedName(value = "contains_adult_image")
    val containsAdultImage: Boolean = false,

    val needBlurOnPreload: Boolean = false,

    @SerializedName(value = "is_purchased_dg")
    val isPurchasedDG: Boolean = false,

    @SerializedName(value = "images")
    val sliderImages: List<String>? = emptyList(),

    @SerializedName(value = "bonus_badge")
    val bonusBadge: BonusBadgeDataResponse? = null
)
