/*
 * Serializable Gson model of one delivery region: a caption plus the shipping methods read from
 * the JSON key delivery_methods.
 */
package ru.zentevia.core.networking.entities.shop.rules

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.core.networking.entities.item.EntityShippingMethods

class DeliveryArea(var caption: String,
                   @SerializedName("delivery_methods")
                   var deliveryMethods: List<EntityShippingMethods>) : Serializable
