/*
 * Gson model for the support topic list reply, with topic entries under "data" and the user block
 * under "user_info", alongside whatever EntityDefaultData contributes.
 */
package ru.zentevia.data.support.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class EntitySupportTopicResponse(
    @SerializedName("data")
    val data: List<EntitySupportTopicDataResponse>,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
