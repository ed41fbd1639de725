/*
 * Wraps the popular rubrics list that Gson reads from the payload's "data" key.
 */
package ru.zentevia.data.catalog.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class PopularRubricsResponse(
    @SerializedName("data")
    val rubrics: List<PopularRubricResponse>
) : EntityDefaultData()
