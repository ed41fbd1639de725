/*
 * Envelope listing recently viewed works under the data key; workInfoList stays null when that key
 * is absent.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class RecentlyViewedItemsResponse(
    @SerializedName("data")
    val workInfoList: List<WorkInfoResponse>? = null,
): EntityDefaultData()
