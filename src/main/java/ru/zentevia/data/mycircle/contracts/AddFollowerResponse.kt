/*
 * Gson model that pairs a required user_info object with an optional data object holding an
 * integer result, and extends EntityDefaultData.
 */
package ru.zentevia.data.mycircle.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * The data property is null when the JSON omits "data", so callers must check it before reading
 * the result.
 */
data class AddFollowerResponse(
    @SerializedName("user_info")
    val userInfo: UserInfoResponse,
    @SerializedName("data")
    val data: AddFollowerDataResponse?
) : EntityDefaultData()
