/*
 * Describes one cart first-step JSON response as Gson reads it. Each property is bound to a key by
 * @SerializedName, and nested objects reuse the item, delivery, price, payment, city, master and
 * badge types, so Gson maps the whole tree in one pass.
 */
package ru.zentevia.core.networking.entities.cart.firststep

import com.google.gson.annotations.SerializedName
import ru.zentevia.core.networking.entities.cart.calculate.DeliveryMethodData
import ru.zentevia.core.networking.entities.cart.calculate.ItemData
import ru.zentevia.core.networking.entities.cart.calculate.PricesData
import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData
import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData

/**
 * Keys mix snake_case and camelCase, so the annotation strings, not the property names, must match
 * the server. Gson fills fields by reflection, so an absent key leaves a field null despite its
 * non-null type.
 */
data class BlitzData(
    @SerializedName("master_info") val masterInfo: MasterData,
    @SerializedName("uid") val uid: String,
    @SerializedName("uniqueName") val uniqueName: String,
    @SerializedName("location") val location: String,
    @SerializedName("deliveryGeo") val deliveryGeo: Int,
    @SerializedName("default_city") val defaultCity: DefaultCityData,
    @SerializedName("time_show") val timeShow: Int,
    @SerializedName("items") val items: List<ItemData>,
    @SerializedName("delivery_methods") val deliveryMethods: List<DeliveryMethodData>,
    @SerializedName("pay_methods") val payMethods: List<PaymentMethodData>,
    @SerializedName("prices") val pricesData: PricesData,
    @SerializedName("legal_person") val legalPerson: Boolean,
    @SerializedName("target_window") val targetWindow: String,
    @SerializedName("gift_state") val giftState: Int,
    @SerializedName("disclaimer") val disclaimer: String,
    @SerializedName("badge") val badgeData: BadgeData,
)
