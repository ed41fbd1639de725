/*
 * Payment return flag: false when the key is absent, null when JSON sends null.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class ReturnPaymentDataResponse(
	@SerializedName("result") val result: Boolean? = false
)
