package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import unnamed.AlternateKey
import unnamed.TypeConverter

/**
 * data goes through FindDeliveryCitiesAdapter to become a DataWrapper, and it is non-null.
 */
data class FindDeliveryCitiesResponse(
    @AlternateKey("data")
    @TypeConverter(FindDeliveryCitiesAdapter::class)
    val data: DataWrapper
): EntityDefaultData()
