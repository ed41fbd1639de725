/*
 * Internal registration reply: EntityDefaultData members plus an InternalRegData under data, null
 * when the key is missing.
 */
package ru.zentevia.core.networking.entities.registration.internal

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityInternalRegData : EntityDefaultData() {
    @SerializedName("data")
    var data: InternalRegData? = null
}
