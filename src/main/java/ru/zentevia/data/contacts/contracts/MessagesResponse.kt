package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike the nested MessagesDataResponse, neither property has a default, so both must be
 * supplied.
 */
data class MessagesResponse(
    @AlternateKey("data")
    val data: MessagesDataResponse,
    @AlternateKey("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
