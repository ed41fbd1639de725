package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The list under "data" is nullable and defaults to null, not empty.
 */
data class RecentlyViewedItemsResponse(
    @AlternateKey("data")
    val workInfoList: List<WorkInfoResponse>? = null,
): EntityDefaultData()
