/*
 * Wraps the rubric list payload read from the JSON key data, as an EntityDefaultData subtype.
 */
package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class CatalogueRubricsListResponse(
    @SerializedName("data") val data: CatalogueRubricsListDataResponse
) : EntityDefaultData()
