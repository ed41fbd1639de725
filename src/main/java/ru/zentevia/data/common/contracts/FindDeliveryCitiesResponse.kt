package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey
import com.google.gson.annotations.JsonAdapter

/**
 * data goes through FindDeliveryCitiesAdapter to become a DataWrapper, and it is non-null.
 */
data class FindDeliveryCitiesResponse(
    @AlternateKey("data")
    @JsonAdapter(FindDeliveryCitiesAdapter::class)
    val data: DataWrapper
): EntityDefaultData()
