package ru.zentevia.data.loyaltyprogram.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps one required BonusTabDataResponse and also inherits whatever EntityDefaultData declares.
 */
data class MoreHistoryDataResponse (
    @AlternateKey("data")
    val data: BonusTabDataResponse
): EntityDefaultData()
