/*
 * Holds bonus operation history entries under the JSON key data, and generated equality compares
 * only that list.
 */
package ru.zentevia.core.networking.entities.bonusesOperationHistory

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BonusesOperationHistoryResponseData(
    @SerializedName("data")
    val data: List<BonusesOperationHistoryData>
) : EntityDefaultData()
