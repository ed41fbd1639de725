package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * Both data and userInfo are non-null with no defaults, so both must be supplied.
 */
data class GetCommentsResponse(
    @xr2("data")
    val data: GetCommentsDataResponse,
    @xr2("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
