/*
 * Gson model for the reply to sending a support ticket, carrying only the "user_info" block beyond
 * what EntityDefaultData supplies.
 */
package ru.zentevia.data.support.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class SendTicketResponse(
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
