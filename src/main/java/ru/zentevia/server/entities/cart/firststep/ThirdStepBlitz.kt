/*
 * Holds the third checkout step for a blitz order as Gson parses it from JSON, with each property
 * bound to the key in its SerializedName annotation. ThirdStepBlitzData wraps it under "data" and
 * maps it into the older confirmation model.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.cart.calculate.MasterData
import ru.zentevia.server.entities.cart.calculate.PaymentMethodData
import ru.zentevia.data.cart.models.EntityDelivery

class ThirdStepBlitz(
    @SerializedName("address")
    var address: AddressData,

    @SerializedName("delivery")
    var delivery: EntityDelivery,

    @SerializedName("items")
    var items: List<BlitzItemData>,

    @SerializedName("payment")
    var payment: PaymentMethodData,

    @SerializedName("currency_warning")
    var currencyWarning: String,

    @SerializedName("prices")
    var prices: BlitzPricesData,

    @SerializedName("refund")
    var refund: String,

    @SerializedName("master_info")
    var masterInfo: MasterData,

    @SerializedName("return_conditions")
    var returnConditions: String
)
