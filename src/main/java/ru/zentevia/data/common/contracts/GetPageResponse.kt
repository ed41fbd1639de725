/*
 * Wraps a page's review summary from "data" with the user details under "user_info", on top of
 * EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class GetPageResponse(
	@SerializedName("data") val data: GetPageDataResponse,
	@SerializedName("user_info") val userInfoResponse: UserInfoResponse
): EntityDefaultData()
