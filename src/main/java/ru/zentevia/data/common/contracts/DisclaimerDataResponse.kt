/*
 * Reply wrapper for a disclaimer: header and body text under the data key, next to the
 * EntityDefaultData fields.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class DisclaimerDataResponse(
    @SerializedName(value = "data")
    val disclaimer: DisclaimerResponse
): EntityDefaultData()
