/*
 * Top-level response for a master search: its data key holds the wrapper whose search_result lists
 * the masters.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetMastersAfterSearchResponse(
    @SerializedName("data")
    val data: GetMastersAfterSearchDataResponse
) : EntityDefaultData()
