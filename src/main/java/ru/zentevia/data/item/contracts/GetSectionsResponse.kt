/*
 * Gson model for a sections reply, reading "data" as a list of top-level section nodes.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

class GetSectionsResponse(
    @SerializedName("data")
    val data: List<GetSectionsDataResponse> = emptyList()
) : EntityDefaultData()
