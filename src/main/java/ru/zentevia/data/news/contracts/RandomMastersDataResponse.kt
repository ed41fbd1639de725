/*
 * Top-level masters reply: the data payload plus user_info, next to whatever EntityDefaultData
 * adds.
 */
package ru.zentevia.data.news.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class RandomMastersDataResponse(
    @SerializedName("data") val randomMastersResponse: RandomMastersResponse,
    @SerializedName("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
