package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Prices and timestamps stay as the raw strings received. Only sliderImages has a default, so a
 * draft built without it gets an empty list rather than null.
 */
data class DraftItemResponse(
    @AlternateKey("contains_adult_image") val containsAdultImage: Boolean,
    @AlternateKey("reg_dt") val regDate: String,
    @AlternateKey("uplist_end_time") val uplistEndTime: String,
    val exclusive: Int,
    @AlternateKey("small_img_url") val smallImgUrl: String,
    @AlternateKey("images") val sliderImages: List<String> = emptyList(),
    val price: String,
    @AlternateKey("uplist_start_time") val uplistStartTime: String,
    @AlternateKey("last_change") val lastChange: String,
    @AlternateKey("discount_percent") val discountPercent: Int,
    @AlternateKey("uplist_icon_type") val uplistIconType: String,
    @AlternateKey("object_id") val objectId: Int,
    @AlternateKey("price_before_discount") val priceBeforeDiscount: String,
    @AlternateKey("safe_deal") val safeDeal: Boolean,
    val name: String,
    val status: Int,
    val publish: Boolean,
)
