package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.xr2

/**
 * The review payload is required under "data", with no default.
 */
data class GetReviewResponse(
    @xr2("data")
    val data: ReviewDataResponse
): EntityDefaultData()
