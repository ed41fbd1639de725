/*
 * Response type whose JSON data key is parsed by Gson into EntityCollectionData.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityCollection : EntityDefaultData() {
    @SerializedName("data")
    var collectionData: EntityCollectionData? = null
}
