/*
 * Response whose data key maps to the private entityPayLink field, which Gson fills by reflection.
 * Callers reach it through the getter, and it is null until set or parsed.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLink

class CreateCustomerRbkResponse : EntityDefaultData() {

    @SerializedName("data")
    private var entityPayLink: EntityPayLink? = null

    fun getEntityPayLink(): EntityPayLink? = entityPayLink

    fun setEntityPayLink(entityPayLink: EntityPayLink) {
        this.entityPayLink = entityPayLink
    }

}
