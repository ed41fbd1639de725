/*
 * Gson model of one user club card; every parameter has a default, so JSON keys that are missing
 * keep 0 or null.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class ClubCardsResponse(
	@SerializedName("su_id") val suId: Long = 0,
	@SerializedName("dt_finish") val expireDate: String? = null,
	@SerializedName("card_limit") val cardLimit: Int = 0,
	val status: Int = 0,
	@SerializedName("card_name") val cardName: String? = null
)
