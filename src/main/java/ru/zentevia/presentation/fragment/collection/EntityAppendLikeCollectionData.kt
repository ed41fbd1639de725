/*
 * Response body adding the nested result object, read from "data", to the shared default fields;
 * it stays null when absent.
 */
package ru.zentevia.presentation.fragment.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityAppendLikeCollectionData : EntityDefaultData() {
    @SerializedName("data")
    var entityAppendLikeCollection: EntityAppendLikeCollection? = null
}
