package ru.zentevia.data.cart.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both data and user info are non-null, unlike most fields inside data.
 */
data class GetCartResponse(
    @AlternateKey("data") val data: GetCartDataResponse,
    @AlternateKey("user_info") val entityNewCart: UserInfoResponse
) : EntityDefaultData()
