/*
 * Holds only the discounted price string returned inside DiscountLoyaltyResponse.
 */
package ru.zentevia.server.entities.item

import com.google.gson.annotations.SerializedName

class TestData {

    @SerializedName("price_with_discount")
    var priceWithDiscount: String? = null
}
