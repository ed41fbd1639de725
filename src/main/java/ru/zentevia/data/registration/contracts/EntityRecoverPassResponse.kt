/*
 * Gson model for a password-recovery reply, adding a "data" object to the fields EntityDefaultData
 * holds.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class EntityRecoverPassResponse(
    @SerializedName("data") val data: RestorePasswordDataResponse
) : EntityDefaultData() {
}
