package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * result is nullable, so null must be handled apart from false.
 */
data class CheckAvailableAddingNewItemResponse(
	@AlternateKey(RESULT)
	val result: Boolean?
) {
	companion object {
		const val RESULT = "result"
	}
}
