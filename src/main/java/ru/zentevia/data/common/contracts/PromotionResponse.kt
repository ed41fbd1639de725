/*
 * Envelope whose data key holds a single Boolean result; it extends EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("data")
    val data: Boolean,
) : EntityDefaultData()
