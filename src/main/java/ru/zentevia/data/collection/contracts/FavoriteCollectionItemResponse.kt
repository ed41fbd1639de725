/*
 * Describes one item of a favorites collection as Gson reads it from JSON: each property is filled
 * from the key named in its SerializedName, and every property has a default value.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from JSON keep these defaults; smallImgUrl is the only property declared nullable.
 */
data class FavoriteCollectionItemResponse(
    @SerializedName("item_id")
    val itemId: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("user_name")
    val userName: String = "",
    @SerializedName("item_type")
    val itemType: String = "",
    @SerializedName("user_id")
    val user_id: Long = 0,
    @SerializedName("pub_dt")
    val pubDt: String = "",
    @SerializedName("deleted")
    val deleted: Int = 0,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: String = "",
    @SerializedName("discount_finish_dt")
    val discountFinishDt: String = "",
    @SerializedName("small_img_url")
    val smallImgUrl: String? = "",
    @SerializedName("in_favorite")
    val inFavorite: Boolean = false,
    @SerializedName("contains_adult_image")
    val containsAdultImage: Boolean = false,
)
