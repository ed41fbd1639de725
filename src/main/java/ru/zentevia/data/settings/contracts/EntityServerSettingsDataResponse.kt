package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * The settings payload sits in data, which has no SerializedName, beside what EntityDefaultData
 * adds.
 */
data class EntityServerSettingsDataResponse(
    val data: EntityServerSettingsResponse,
) :
    EntityDefaultData()
