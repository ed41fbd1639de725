/*
 * Wraps the bonus page body: the ordered list of containers read from the JSON content array.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class GetBonusPageDataResponse(
    @SerializedName("content")
    val content: List<BonusesContainerTemplatesDataResponse>
)
