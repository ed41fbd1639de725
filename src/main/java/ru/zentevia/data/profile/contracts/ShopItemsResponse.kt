package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only sliderImages and isPurchasedDg have defaults, so they alone can be omitted when
 * constructing; every other field must be passed. Prices are held both as strings (price,
 * priceBeforeDiscount) and as floats (priceOrig, sourcePrice). Nullable fields such as badge,
 * bonusBadge, uplistData and onModerationText may be null.
 */
data class ShopItemsResponse(

    @AlternateKey("object_id") val objectId: Long,
    val name: String,
    val exclusive: Int,
    val price: String,
    @AlternateKey("price_orig") val priceOrig: Float,
    @AlternateKey("reg_dt") val regDate: String,
    @AlternateKey("price_before_discount") val priceBeforeDiscount: String,
    @AlternateKey("discount_percent") val discountPercent: Int,
    @AlternateKey("small_img_url") val smallImageUrl: String,
    @AlternateKey("images") val sliderImages: List<String> = emptyList(),
    @AlternateKey("last_change") val lastChangeDate: String,
    val status: Int,
    @AlternateKey("in_cart") val inCart: Boolean,
    @AlternateKey("safe_deal") val safeDeal: Boolean,
    @AlternateKey("uplist_end_time") val uplistEndTime: String,
    @AlternateKey("uplist_start_time") val uplistStartTime: String,
    @AlternateKey("uplist_icon_type") val uplistIconType: String,
    @AlternateKey("contains_adult_image") val containsAdultImage: Boolean,
    val publish: Boolean,
    @AlternateKey("user_id") val userId: Long,
    @AlternateKey("user_name") val userName: String?,
    @AlternateKey("in_favorite") val inFavorite: Boolean,
    val badge: BadgeDataResponse?,
    val rating: Float,
    @AlternateKey("bonus_badge") val bonusBadge: BonusBadgeDataResponse?,
    @AlternateKey("show_uplist_btn") val showUplistBtn: Boolean,
    @AlternateKey("button_sale_faster") val uplistData: ButtonSaleFasterResponse?,
    @AlternateKey("on_moderation_text") val onModerationText: String?,
    @AlternateKey("is_purchased_dg") val isPurchasedDg: Boolean = false,

    @AlternateKey("time_show") val timeShow: Long,
    @AlternateKey("source_price") val sourcePrice: Float
)
