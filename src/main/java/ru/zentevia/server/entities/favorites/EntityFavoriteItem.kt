/*
 * Holds one entry of a favorites list response as Gson fills it, mapping snake_case keys through
 * SerializedName and reading unannotated fields such as title and price under their own names.
 * Besides the raw fields it offers a discount check and a lazily built image wrapper for the small
 * image.
 */
package ru.zentevia.server.entities.favorites

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl

// Данная сущность нужна для десериализации данных из ответа с Favorite list
class EntityFavoriteItem {
    /**
     * The setter is private, so outside code changes the id only through setItemId, which widens
     * an Int to Long.
     */
    @SerializedName("item_id")
    var itemId: Long = 0
        private set

    var title: String? = ""

    @SerializedName("item_type")
    var itemType: String? = ""

    var price: String? = ""

    var favotites: Int = 0

    @SerializedName("day_clicks")
    var dayClicks: Int = 0

    @SerializedName("small_img_url")
    var smallImgUrl: String? = ""

    @SerializedName("pub_dt")
    var pubDt: String? = ""

    @SerializedName("unavailable")
    var isUnavailable: Boolean = false

    @SerializedName("month_clicks")
    var monthClicks: Int = 0

    @SerializedName("total_clicks")
    var totalClicks: Int = 0

    var deleted: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("itemset_add")
    var itemsetAdd: Int = 0

    @SerializedName("user_name")
    var userName: String? = ""

    @SerializedName("price_before_discount")
    var oldPrice: String? = ""

    @SerializedName("discount_percent")
    var discount: Int = 0

    /**
     * Marked transient so Gson neither reads nor writes it; it is filled on first use by
     * getMaybeBrokenImageUrl.
     */
    @Transient
    private var maybeBrokenImageUrl: MaybeBrokenImageUrl? = null

    fun hasDiscount(): Boolean {
        return discount > 0
    }

    /**
     * Creates the wrapper from smallImgUrl once (null becomes an empty string) and returns the
     * same instance afterwards, so later changes to smallImgUrl do not reach it.
     */
    fun getMaybeBrokenImageUrl(): MaybeBrokenImageUrl {
        return maybeBrokenImageUrl ?: MaybeBrokenImageUrl(smallImgUrl ?: "").also { maybeBrokenImageUrl = it }
    }

    fun setItemId(itemId: Int) {
        this.itemId = itemId.toLong()
    }
}
