/*
 * Holds one shop listing as Gson decodes it from JSON. Each @SerializedName ties a snake_case key
 * to a camelCase property, and unannotated properties such as name, price, status and rating are
 * matched by their own names. The nested badge, bonus badge and sale-faster data arrive as their
 * own response types, and each of these may be null.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Prices come in two forms: price and priceBeforeDiscount hold text, while priceOrig and
 * sourcePrice hold numbers, so any calculation needs the Float fields or a parse of the text. The
 * button_sale_faster key is stored as uplistData, and the images key as sliderImages.
 */
data class ShopItemsResponse(

    @SerializedName("object_id") val objectId: Long,
    val name: String,
    val exclusive: Int,
    val price: String,
    @SerializedName("price_orig") val priceOrig: Float,
    @SerializedName("reg_dt") val regDate: String,
    @SerializedName("price_before_discount") val priceBeforeDiscount: String,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("small_img_url") val smallImageUrl: String,
    @SerializedName("images") val sliderImages: List<String> = emptyList(),
    @SerializedName("last_change") val lastChangeDate: String,
    val status: Int,
    @SerializedName("in_cart") val inCart: Boolean,
    @SerializedName("safe_deal") val safeDeal: Boolean,
    @SerializedName("uplist_end_time") val uplistEndTime: String,
    @SerializedName("uplist_start_time") val uplistStartTime: String,
    @SerializedName("uplist_icon_type") val uplistIconType: String,
    @SerializedName("contains_adult_image") val containsAdultImage: Boolean,
    val publish: Boolean,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("in_favorite") val inFavorite: Boolean,
    val badge: BadgeDataResponse?,
    val rating: Float,
    @SerializedName("bonus_badge") val bonusBadge: BonusBadgeDataResponse?,
    @SerializedName("show_uplist_btn") val showUplistBtn: Boolean,
    @SerializedName("button_sale_faster") val uplistData: ButtonSaleFasterResponse?,
    @SerializedName("on_moderation_text") val onModerationText: String?,
    @SerializedName("is_purchased_dg") val isPurchasedDg: Boolean = false,

    @SerializedName("time_show") val timeShow: Long,
    @SerializedName("source_price") val sourcePrice: Float
)
