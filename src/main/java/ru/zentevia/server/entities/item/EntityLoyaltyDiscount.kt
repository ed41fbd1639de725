/*
 * Loyalty-discount settings for an item as the server sends them, read by Gson through
 * SerializedName keys and Serializable so the whole object can be passed along. Boolean flags
 * describe participation state, while prices and discounts arrive as String or Float values.
 */
package ru.zentevia.server.entities.item

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EntityLoyaltyDiscount : Serializable {

    @SerializedName("activity_status")
    var activityStatus = false

    @SerializedName("available_to_participate")
    var availableToParticipate = false

    @SerializedName("is_active_loyalty")
    var activeLoyalty = false

    @SerializedName("available_to_disable")
    var availableToDisable = false

    @SerializedName("price_with_discount")
    var priceWithDiscount: String? = null

    @SerializedName("discount")
    var discount: Float = 0f

    @SerializedName("more_url")
    var moreUrl: String? = null

    /**
     * Nullable, unlike discount, so an absent min_discount stays null rather than zero.
     */
    @SerializedName("min_discount")
    var minDiscount: Float? = null

    @SerializedName("hint")
    var hint: String? = null

    /**
     * Stays 0.01 unless the response supplies min_price_for_discount.
     */
    @SerializedName("min_price_for_discount")
    var minPriceForDiscount: Float = 0.01f

    @SerializedName("allowed_items_type")
    var allowedItemsType: List<Int>? = null

    @SerializedName("has_participate_modal")
    var hasParticipateModal: Boolean = false

    @SerializedName("text_participate_modal")
    var textParticipateModal: String = ""

}
