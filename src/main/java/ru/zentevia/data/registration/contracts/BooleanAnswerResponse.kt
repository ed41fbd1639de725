package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The boolean sits directly under data, not under data.result as in BooleanResponse; false unless
 * given.
 */
data class BooleanAnswerResponse(
    @AlternateKey("data") val data: Boolean = false
) : EntityDefaultData()
