/*
 * Wraps the items-for-sale payload from "data" together with the user details under "user_info",
 * on top of EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class GetItemsForSaleResponse(
	@SerializedName("data") val data: GetItemsForSaleDataResponse,
	@SerializedName("user_info") val userInfo: UserInfoResponse
): EntityDefaultData()
