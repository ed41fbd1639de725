/*
 * Gson response that holds the list of tab entries found under the JSON "data" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetTabsResponse(
    @SerializedName("data")
    val data: List<GetTabsDataResponse>,
) : EntityDefaultData()
