package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data and userInfo have no defaults, so both must be supplied.
 */
data class GetCollectionCommentsResponse(
    @AlternateKey("data")
    val data: GetCollectionCommentsDataResponse,
    @AlternateKey("user_info")
    val userInfo: UserInfoResponse
): EntityDefaultData()
