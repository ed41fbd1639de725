package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Written from its callers (the work page and the cart's price block, which show its text as
 * HTML): the loyalty discount block of a work. Serializable because ItemPurchaseSettings is.
 */
class LoyaltyDiscountBlockData : Serializable {
    @SerializedName("text")
    var text: String? = null
}
