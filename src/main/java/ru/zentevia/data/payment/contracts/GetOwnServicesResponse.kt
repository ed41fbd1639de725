/*
 * Wraps the owned-services payload under the JSON key "data", extending EntityDefaultData like the
 * other response types.
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetOwnServicesResponse(
    @SerializedName("data")
    val data: GetOwnServicesDataResponse
) : EntityDefaultData()
