/*
 * Top-level Gson wrapper that extends EntityDefaultData and maps the JSON "data" object to the
 * payments container.
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class ClubCardPaymentsDataResponse(
	@SerializedName("data") val payments: ClubCardPaymentsResponse
): EntityDefaultData()
