/*
 * Wraps the disclaimer found under the JSON key "data" in a type extending EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DisclaimerDataResponse(
    @SerializedName("data")
    val disclaimer: DisclaimerResponse
) : EntityDefaultData()
