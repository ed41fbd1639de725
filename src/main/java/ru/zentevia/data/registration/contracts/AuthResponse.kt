/*
 * Wraps an AuthDataResponse under the JSON key data and extends EntityDefaultData.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("data") val data: AuthDataResponse
) : EntityDefaultData()
