/*
 * Wraps the add-item availability check response under the data key and extends EntityDefaultData.
 */
package ru.zentevia.data.cartprocessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class CheckAvailableAddingNewItemData(
	@SerializedName(DATA)
	val data: CheckAvailableAddingNewItemResponse
) : EntityDefaultData() {
	companion object {
		const val DATA = "data"
	}
}
