/*
 * Gson model of one item inside a favorite collection, with its title, prices, discount end time,
 * thumbnail, ids, author, type, publication time and status flags.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class FavoriteCollectionItem {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("price")
    var price: String = ""

    @SerializedName("price_before_discount")
    var priceBeforeDiscount: String = ""

    @SerializedName("discount_finish_dt")
    var discountFinishDt: String = ""

    /**
     * Nullable so that an explicit JSON null is kept; the collection mapping stores null as an
     * empty string.
     */
    @SerializedName("small_img_url")
    var smallImgUrl: String? = ""

    @SerializedName("item_id")
    var itemId: Long = 0

    @SerializedName("user_id")
    var user_id: Long = 0

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("item_type")
    var itemType: String = ""

    @SerializedName("pub_dt")
    var pubDt: String = ""

    @SerializedName("in_favorite")
    var inFavorite: Boolean = false

    @SerializedName("deleted")
    var deleted: Int = 0

    /**
     * If any item has this set, the whole collection's feed entry is marked as containing adult
     * content.
     */
    @SerializedName("contains_adult_image")
    var containsAdultImage: Boolean = false
}
