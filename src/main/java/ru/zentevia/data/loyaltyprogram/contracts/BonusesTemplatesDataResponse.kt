package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * model is an untyped string-keyed map; model and items may both be null.
 */
data class BonusesTemplatesDataResponse(
    @AlternateKey("template")
    val template: Int,
    @AlternateKey("model")
    val model: Map<String, Any>?,
    @AlternateKey("items")
    val items: List<ItemWithDotsBonusesDataResponse>?
)
