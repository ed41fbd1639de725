package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * The review payload is required under "data", with no default.
 */
data class GetReviewResponse(
    @xr2("data")
    val data: ReviewDataResponse
): EntityDefaultData()
