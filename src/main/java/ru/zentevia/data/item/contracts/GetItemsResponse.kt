package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * Both "data" and "user_info" are required, with no defaults.
 */
data class GetItemsResponse(
    @xr2("data")
    val data: GetItemsDataResponse,
    @xr2("user_info")
    val userInfo: UserInfoResponse
): EntityDefaultData()
