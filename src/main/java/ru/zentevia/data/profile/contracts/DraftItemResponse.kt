/*
 * Gson model of one draft item. SerializedName maps its snake_case JSON keys onto camelCase
 * properties, and the unannotated properties (exclusive, price, name, status, publish) bind to
 * keys of the same name.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Prices and every timestamp stay raw strings here. sliderImages reads the JSON key images, not a
 * key named after the property.
 */
data class DraftItemResponse(
    @SerializedName("contains_adult_image") val containsAdultImage: Boolean,
    @SerializedName("reg_dt") val regDate: String,
    @SerializedName("uplist_end_time") val uplistEndTime: String,
    val exclusive: Int,
    @SerializedName("small_img_url") val smallImgUrl: String,
    @SerializedName("images") val sliderImages: List<String> = emptyList(),
    val price: String,
    @SerializedName("uplist_start_time") val uplistStartTime: String,
    @SerializedName("last_change") val lastChange: String,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("uplist_icon_type") val uplistIconType: String,
    @SerializedName("object_id") val objectId: Int,
    @SerializedName("price_before_discount") val priceBeforeDiscount: String,
    @SerializedName("safe_deal") val safeDeal: Boolean,
    val name: String,
    val status: Int,
    val publish: Boolean,
)
