/*
 * Gson model of a payment method entry, keyed by the companion constants. The fields icon, caption
 * and detailed are nullable, so they stay null when their JSON keys are missing.
 */
package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
	@SerializedName(TITLE)
	val title: String,
	@SerializedName(ID)
	val id: Int,
	@SerializedName(CHECKED)
	val checked: Boolean,
	@SerializedName(ICON)
	val icon: String?,
	@SerializedName(CAPTION)
	val caption: String?,
	@SerializedName(DETAILED)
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
