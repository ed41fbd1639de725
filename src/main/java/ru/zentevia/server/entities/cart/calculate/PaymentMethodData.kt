/*
 * Holds one payment option from a cart calculation response, which Gson maps from JSON.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName

/**
 * Only icon and caption are nullable, so code reading them must handle a missing value.
 */
class PaymentMethodData(
        @SerializedName("title")
        var title: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("checked")
        var checked: Boolean,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("caption")
        var caption: String?
)
