/*
 * Top-level Gson reply for a message listing: the data key holds the message page and user_info
 * the user details, on an EntityDefaultData base.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("data")
    val data: MessagesDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
