/*
 * Describes one draft listing as decoded from JSON. Times, prices and image URLs stay as strings,
 * while exclusive, status and objectId are integers.
 */
package ru.zentevia.core.networking.entities.shop.get.own

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * toEntityMasterItems reads every field here except price and lastChange. It turns exclusive into
 * an item type key, publish into 1 or 0, and regDate into the entity's pubDt.
 */
class DraftItem(
    @SerializedName("contains_adult_image")
    val containsAdultImage: Boolean,
    @SerializedName("reg_dt")
    val regDate: String,
    @SerializedName("uplist_end_time")
    val uplistEndTime: String,
    val exclusive: Int,
    @SerializedName("small_img_url")
    val smallImgUrl: String,
    @SerializedName("images")
    val sliderImages: List<String> = listOf(),
    val price: String,
    @SerializedName("uplist_start_time")
    val uplistStartTime: String,
    @SerializedName("last_change")
    val lastChange: String,
    @SerializedName("discount_percent")
    val discountPercent: Int,
    @SerializedName("uplist_icon_type")
    val uplistIconType: String,
    @SerializedName("object_id")
    val objectId: Int,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: String,
    @SerializedName("safe_deal")
    val safeDeal: Boolean,
    val name: String,
    val status: Int,
    val publish: Boolean
) : Serializable
