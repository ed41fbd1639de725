/*
 * Gson response model that adds a "data" object holding the delivery points payload to
 * EntityDefaultData.
 */
package ru.zentevia.fragment.cart.delivery

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityDeliveryPoints : EntityDefaultData() {

    @SerializedName("data")
    var data: EntityPoints? = null
}
