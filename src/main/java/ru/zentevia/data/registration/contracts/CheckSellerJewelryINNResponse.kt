package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data is required; only the result inside it is optional.
 */
data class CheckSellerJewelryINNResponse (
    @AlternateKey("data") val data: CheckSellerJewelryINNDataResponse
) : EntityDefaultData()
