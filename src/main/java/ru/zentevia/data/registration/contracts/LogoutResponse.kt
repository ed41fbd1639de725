/*
 * Gson model of a logout reply that maps the "user_info" object onto UserInfoResponse, next to the
 * fields of EntityDefaultData.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class LogoutResponse (
    @SerializedName("user_info") val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
