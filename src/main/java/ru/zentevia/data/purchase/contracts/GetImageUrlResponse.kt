package ru.zentevia.data.purchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * This extends the common envelope, so errorCode and errorMessage sit alongside data.
 */
data class GetImageUrlResponse(
    @AlternateKey("data")
    val data: ImageUrlResponse
): EntityDefaultData()
