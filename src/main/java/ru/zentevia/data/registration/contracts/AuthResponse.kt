package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data has no default and is non-null, unlike every field of AuthDataResponse.
 */
data class AuthResponse(
    @AlternateKey("data") val data: AuthDataResponse
) : EntityDefaultData()
