package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Envelope: the payload sits under "data", on top of EntityDefaultData.
 */
data class ActivatePersonalLoyaltyDiscountResponse(
    @AlternateKey("data")
    val data: ActivatePersonalLoyaltyDiscountDataResponse
) : EntityDefaultData()
