/*
 * Payload of the add-item availability check. The result field is nullable, so a missing or null
 * result key leaves it null.
 */
package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName

data class CheckAvailableAddingNewItemResponse(
	@SerializedName(RESULT)
	val result: Boolean?
) {
	companion object {
		const val RESULT = "result"
	}
}
