package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The "data" payload has no default, unlike its inner fields, so it must be supplied.
 */
internal data class CatalogueRubricsListResponse(
    @AlternateKey("data") val data: CatalogueRubricsListDataResponse
) : EntityDefaultData()
