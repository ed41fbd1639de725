/*
 * Reply to getFollowers and getFollowing, reading its "data" object as entityCircles with
 * inherited EntityDefaultData fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class SubscriptionsDataResponse(
    @SerializedName("data")
    val entityCircles: SubscriptionsListResponse
) : EntityDefaultData()
