package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Unlike its siblings, data carries no AlternateKey and no default, so it must be given.
 */
data class BaseRegisterResponse(
    val data: BaseRegisterDataResponse
) : EntityDefaultData()
