package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps BooleanDataResponse, so the value sits at data.result rather than at data itself.
 */
data class BooleanResponse(
    @AlternateKey("data") val data: BooleanDataResponse
) : EntityDefaultData()
