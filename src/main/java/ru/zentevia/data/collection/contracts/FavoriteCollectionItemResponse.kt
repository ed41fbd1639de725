package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. smallImgUrl is the
 * only nullable field; its default is empty, but null can still be assigned.
 */
data class FavoriteCollectionItemResponse(
    @AlternateKey("item_id")
    val itemId: Long = 0,
    @AlternateKey("title")
    val title: String = "",
    @AlternateKey("price")
    val price: String = "",
    @AlternateKey("user_name")
    val userName: String = "",
    @AlternateKey("item_type")
    val itemType: String = "",
    @AlternateKey("user_id")
    val user_id: Long = 0,
    @AlternateKey("pub_dt")
    val pubDt: String = "",
    @AlternateKey("deleted")
    val deleted: Int = 0,
    @AlternateKey("price_before_discount")
    val priceBeforeDiscount: String = "",
    @AlternateKey("discount_finish_dt")
    val discountFinishDt: String = "",
    @AlternateKey("small_img_url")
    val smallImgUrl: String? = "",
    @AlternateKey("in_favorite")
    val inFavorite: Boolean = false,
    @AlternateKey("contains_adult_image")
    val containsAdultImage: Boolean = false,
)
