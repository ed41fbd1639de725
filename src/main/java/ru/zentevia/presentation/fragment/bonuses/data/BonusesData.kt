/*
 * Wraps the bonuses payload found under the JSON key data, extending EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BonusesData(
    @SerializedName("data")
    val data: BonusesDataData
) : EntityDefaultData()
