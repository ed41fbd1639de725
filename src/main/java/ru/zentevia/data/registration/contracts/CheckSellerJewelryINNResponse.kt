package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import unnamed.AlternateKey

/**
 * data is required; only the result inside it is optional.
 */
data class CheckSellerJewelryINNResponse (
    @AlternateKey("data") val data: CheckSellerJewelryINNDataResponse
) : EntityDefaultData()
