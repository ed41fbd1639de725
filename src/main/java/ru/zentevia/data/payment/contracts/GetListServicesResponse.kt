/*
 * Top-level list-services reply: the services payload sits under "data" even though the property
 * is named cardTypes, and user details sit under "user_info".
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class GetListServicesResponse(
    @SerializedName("data")
    val cardTypes: GetListServicesDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
