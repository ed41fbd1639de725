/*
 * Describes the blitz third checkout step as Gson reads it, binding each property to the JSON key
 * in its SerializedName annotation; ThirdStepBlitzData holds it under "data".
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.data.cart.models.AddressData
import ru.zentevia.data.cart.models.EntityDelivery
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData

/**
 * Gson fills these non-null properties reflectively, so a key missing from the JSON is not
 * rejected while parsing.
 */
data class ThirdStepBlitz(
    @SerializedName("address")
    val address: AddressData,
    @SerializedName("delivery")
    val delivery: EntityDelivery,
    @SerializedName("items")
    val items: List<BlitzItemData>,
    @SerializedName("payment")
    val payment: PaymentMethodData,
    @SerializedName("currency_warning")
    val currencyWarning: String,
    @SerializedName("prices")
    val prices: BlitzPricesData,
    @SerializedName("refund")
    val refund: String,
    @SerializedName("master_info")
    val masterInfo: MasterData,
    @SerializedName("return_conditions")
    val returnConditions: String
) : Serializable
