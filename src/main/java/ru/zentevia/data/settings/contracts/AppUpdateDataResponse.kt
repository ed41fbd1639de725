package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The property is named updateData but is read from the "data" key.
 */
data class AppUpdateDataResponse(
    @AlternateKey("data")
    val updateData: UpdateDataResponse
) : EntityDefaultData()
