/*
 * Gson model of the item-deletion response, built on EntityDefaultData. The nested
 * DeleteItemResult under data holds the boolean result, and user_info is mapped to UserInfo.
 */
package ru.zentevia.data.cartprocessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfo
import com.google.gson.annotations.SerializedName

data class DeleteItemDataResponse(
	@SerializedName(DATA)
	val dataResponse: DeleteItemResult,
	@SerializedName(USER_INFO)
	val userInfo: UserInfo
) : EntityDefaultData() {

	data class DeleteItemResult(
		@SerializedName(RESULT)
		val result: Boolean
	)

	companion object {
		const val DATA = "data"
		const val USER_INFO = "user_info"
		const val RESULT = "result"
	}

}
