/*
 * Pairs an integer template code with an optional list of ItemWithDotsBonusesDataResponse entries
 * and an optional untyped model map, whose JSON numbers Gson's default handling yields as Double.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class BonusesTemplatesDataResponse(
    @SerializedName("template")
    val template: Int,
    @SerializedName("model")
    val model: Map<String, Any>?,
    @SerializedName("items")
    val items: List<ItemWithDotsBonusesDataResponse>?
)
