/*
 * Response wrapper whose JSON data key Gson parses into an EntityAppendLikeCollection.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityAppendLikeCollectionData : EntityDefaultData() {
    @SerializedName("data")
    var entityAppendLikeCollection: EntityAppendLikeCollection? = null
}
