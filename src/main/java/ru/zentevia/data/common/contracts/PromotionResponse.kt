package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The payload under "data" is a bare non-nullable Boolean, not an object.
 */
data class PromotionResponse(
    @AlternateKey("data")
    val data: Boolean,
) : EntityDefaultData()
