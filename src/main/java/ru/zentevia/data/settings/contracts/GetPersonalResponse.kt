package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the payload annotated "data"; unlike the fields inside it, data is non-null and has no
 * default.
 */
data class GetPersonalResponse(
    @AlternateKey("data")
    val data: GetPersonalDataResponse
) : EntityDefaultData()
