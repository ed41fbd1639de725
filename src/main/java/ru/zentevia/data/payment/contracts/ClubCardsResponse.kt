package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field defaults, so a zero suId or status is indistinguishable from a sent zero.
 */
data class ClubCardsResponse(
	@AlternateKey("su_id") val suId: Long = 0,
	@AlternateKey("dt_finish") val expireDate: String? = null,
	@AlternateKey("card_limit") val cardLimit: Int = 0,
	val status: Int = 0,
	@AlternateKey("card_name") val cardName: String? = null
)
