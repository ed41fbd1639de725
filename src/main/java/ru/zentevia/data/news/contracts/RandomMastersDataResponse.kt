package ru.zentevia.data.news.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields lack defaults and are required; state inherited from EntityDefaultData is left out
 * of equals and hashCode.
 */
data class RandomMastersDataResponse(
    @AlternateKey("data") val randomMastersResponse: RandomMastersResponse,
    @AlternateKey("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
