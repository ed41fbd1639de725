/*
 * Gson response wrapper that adds the points payload, read from the JSON key data, to the fields
 * of EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.cart.delivery

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityDeliveryPoints : EntityDefaultData() {
    @SerializedName("data")
    var data: EntityPoints? = null
}
