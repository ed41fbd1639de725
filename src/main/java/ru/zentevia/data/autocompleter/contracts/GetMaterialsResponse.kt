/*
 * Top-level materials response, where reading data and then materials gives the list of
 * GetMaterialResponse items.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetMaterialsResponse(
    @SerializedName("data")
    val data: GetMaterialsDataResponse
) : EntityDefaultData()
