/*
 * Registration response wrapper; InternalRegData arrives under "data" and stays null if that key
 * is missing.
 */
package ru.zentevia.server.entities.registration.internal

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityInternalRegData : EntityDefaultData() {
    @SerializedName("data")
    var data: InternalRegData? = null
}
