/*
 * Gson model for a download-links reply, holding its payload under the JSON key "data".
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetDownloadLinksResponse(
    @SerializedName("data")
    val data: GetDownloadLinksDataResponse,
) : EntityDefaultData()
