package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are required; the user field here is named userInfoResponse.
 */
data class GetPageResponse(
	@AlternateKey("data") val data: GetPageDataResponse,
	@AlternateKey("user_info") val userInfoResponse: UserInfoResponse
): EntityDefaultData()
