/*
 * Gson response wrapper that adds the collection payload from the "data" key to
 * EntityDefaultData's shared fields.
 */
package ru.zentevia.core.networking.entities.collection

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityCollection : EntityDefaultData() {
    @SerializedName("data")
    var collectionData: EntityCollectionData? = null
}
