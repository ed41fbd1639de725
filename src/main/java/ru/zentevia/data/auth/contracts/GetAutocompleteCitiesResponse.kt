/*
 * Top-level autocomplete reply that inherits the error fields of EntityDefaultData and wraps the
 * cities under data.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetAutocompleteCitiesResponse(
    @SerializedName(value = "data")
    val data: CitiesData
) : EntityDefaultData()
