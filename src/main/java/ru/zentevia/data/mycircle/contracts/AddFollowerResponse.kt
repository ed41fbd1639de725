package ru.zentevia.data.mycircle.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * data is nullable, so callers must handle a reply that carries only userInfo.
 */
data class AddFollowerResponse(
    @xr2("user_info")
    val userInfo: UserInfoResponse,
    @xr2("data")
    val data: AddFollowerDataResponse?
) : EntityDefaultData()
