/*
 * Wraps delivery-city search results; the data field is read by FindDeliveryCitiesAdapter instead
 * of Gson's reflective mapping.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter

data class FindDeliveryCitiesResponse(
    @SerializedName("data")
    @JsonAdapter(FindDeliveryCitiesAdapter::class)
    val data: DataWrapper
): EntityDefaultData()
