package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * icon, caption and detailed may be null; title, id and checked are non-null.
 */
data class PaymentMethodData(
	@AlternateKey(TITLE)
	val title: String,
	@AlternateKey(ID)
	val id: Int,
	@AlternateKey(CHECKED)
	val checked: Boolean,
	@AlternateKey(ICON)
	val icon: String?,
	@AlternateKey(CAPTION)
	val caption: String?,
	@AlternateKey(DETAILED)
	val detailed: String?
) {

	companion object {
		const val ID = "id"
		const val TITLE = "title"
		const val CHECKED = "checked"
		const val ICON = "icon"
		const val CAPTION = "caption"
		const val DETAILED = "detailed"
	}
}
