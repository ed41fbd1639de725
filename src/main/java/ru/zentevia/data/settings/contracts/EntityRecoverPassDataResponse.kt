/*
 * Envelope for a password-recovery reply that parses its "data" object into
 * RestorePasswordDataResponse.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityRecoverPassDataResponse(
    @SerializedName("data")
    val data: RestorePasswordDataResponse,
) : EntityDefaultData()
