/*
 * Wraps the popular brands payload under the JSON key data, as an EntityDefaultData subtype.
 */
package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class PopularBrandsResponse(
    @SerializedName("data") val data: PopularBrandsDataResponse
) : EntityDefaultData()
