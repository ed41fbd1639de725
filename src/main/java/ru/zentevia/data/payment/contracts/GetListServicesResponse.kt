package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * cardTypes is bound to the whole "data" object. Both it and user_info are non-null.
 */
data class GetListServicesResponse(
    @AlternateKey("data")
    val cardTypes: GetListServicesDataResponse,
    @AlternateKey("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
