/*
 * Gson model for the data object of a first-step cart response, holding master, location and
 * delivery settings, item and method lists, and prices. BlitzCartData reads it field by field to
 * build the cart item.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.server.entities.cart.calculate.DeliveryMethodData
import ru.zentevia.server.entities.cart.calculate.ItemData
import ru.zentevia.server.entities.cart.calculate.MasterData
import ru.zentevia.server.entities.cart.calculate.PaymentMethodData
import ru.zentevia.server.entities.cart.calculate.PricesData

/**
 * The properties are declared non-null. BlitzCartData reads items only through index 0, and it
 * uses uid only after parsing it to a Long.
 */
class BlitzData(
    
    @SerializedName("master_info") var masterInfo: MasterData,
    @SerializedName("uid") var uid: String,
    @SerializedName("uniqueName") var uniqueName: String,
    @SerializedName("location") var location: String,
    @SerializedName("deliveryGeo") var deliveryGeo: Int,
    @SerializedName("default_city") var defaultCity: DefaultCityData,
    @SerializedName("time_show") var timeShow: Int,
    
    @SerializedName("items") var items: MutableList<ItemData>,
    @SerializedName("delivery_methods") var deliveryMethods: MutableList<DeliveryMethodData>,
    @SerializedName("pay_methods") var payMethods: MutableList<PaymentMethodData>,
    @SerializedName("prices") var pricesData: PricesData,
    @SerializedName("legal_person") var legalPerson: Boolean,
    @SerializedName("target_window") var targetWindow: String,
    @SerializedName("disclaimer") var disclaimer: String
)
