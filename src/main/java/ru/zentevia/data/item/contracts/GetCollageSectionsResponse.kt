/*
 * Top-level collage sections reply that combines the data payload with user info from the
 * user_info key, on the EntityDefaultData base.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default, so Kotlin defaults never fill a missing data or user_info key.
 */
data class GetCollageSectionsResponse(
    @SerializedName("data")
    val data: GetCollageSectionsDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
): EntityDefaultData()
