package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the route payload under the "data" key, as PopularRubricsResponse does for rubrics.
 */
data class RouteResponse(
    @AlternateKey("data")
    val data: RouteDataResponse
) : EntityDefaultData()
