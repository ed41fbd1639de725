/*
 * Master autocomplete reply: Gson reads the "data" object into the nested result, next to the base
 * EntityDefaultData fields.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class AutoCompleteDataMasterResponse(
    @SerializedName("data")
    val entityAutoCompleteMastersResponse: AutoCompleteMasterResponse
) : EntityDefaultData()
