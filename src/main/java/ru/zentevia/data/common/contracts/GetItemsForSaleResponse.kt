package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both data and userInfo are required; neither has a default.
 */
data class GetItemsForSaleResponse(
	@AlternateKey("data") val data: GetItemsForSaleDataResponse,
	@AlternateKey("user_info") val userInfo: UserInfoResponse
): EntityDefaultData()
