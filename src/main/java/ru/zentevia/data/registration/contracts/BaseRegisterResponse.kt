package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Unlike its siblings, data carries no SerializedName and no default, so it must be given.
 */
data class BaseRegisterResponse(
    val data: BaseRegisterDataResponse
) : EntityDefaultData()
