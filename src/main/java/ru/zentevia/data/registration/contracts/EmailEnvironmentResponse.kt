package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data has no default, so construction needs the full nested object.
 */
data class EmailEnvironmentResponse(
    @AlternateKey("data") val data: EmailEnvironmentDataResponse
) : EntityDefaultData()
