/*
 * Reply body of SocialAPI.recoveryPassword, whose JSON key data is read as
 * RestorePasswordDataResponse.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityRecoverPassResponse(
    @SerializedName("data")
    val data: RestorePasswordDataResponse
) : EntityDefaultData()
