/*
 * Gson model of one item inside a favorite collection; EntityFavoriteCollectionsData takes just
 * smallImgUrl from it, turning null into an empty string.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class FavoriteCollectionItem {

    @SerializedName("deleted")
    var deleted: Int = 0

    @SerializedName("in_favorite")
    var inFavorite: Boolean = false

    @SerializedName("item_id")
    var itemId: Long = 0

    @SerializedName("user_id")
    var user_id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("price")
    var price: String = ""

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("item_type")
    var itemType: String = ""

    @SerializedName("pub_dt")
    var pubDt: String = ""

    @SerializedName("price_before_discount")
    var priceBeforeDiscount: String = ""

    @SerializedName("discount_finish_dt")
    var discountFinishDt: String = ""

    /**
     * Nullable, so an explicit JSON null is kept as null instead of the empty default.
     */
    @SerializedName("small_img_url")
    var smallImgUrl: String? = ""

}
