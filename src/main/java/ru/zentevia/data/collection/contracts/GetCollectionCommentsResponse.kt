/*
 * Wraps the comments payload from the data key and the user_info block, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default.
 */
data class GetCollectionCommentsResponse(
    @SerializedName("data")
    val data: GetCollectionCommentsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
): EntityDefaultData()
