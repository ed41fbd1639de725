/*
 * Wraps the route payload found under the JSON "data" key.
 */
package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @SerializedName("data")
    val data: RouteDataResponse
) : EntityDefaultData()
