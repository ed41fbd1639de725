/*
 * Wraps the JSON "data" object, parsed as SubscriptionsListResponse, and extends the shared
 * EntityDefaultData base.
 */
package ru.zentevia.data.mycircle.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class SubscriptionsDataResponse(
    @SerializedName("data")
    val entityCircles: SubscriptionsListResponse
) : EntityDefaultData()
