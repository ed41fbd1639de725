package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Envelope for payment variants; data is non-null, though its variants list may still be null.
 */
data class PaymentVariantsResponse(
    @AlternateKey("data")
    val data: PaymentVariantsDataResponse
) : EntityDefaultData()
