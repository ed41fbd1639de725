/*
 * Holds the discounted price as nullable text from JSON "price_with_discount".
 */
package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName

class TestData {
  @SerializedName("price_with_discount")
  var priceWithDiscount: String? = null
}
