package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Page body as an ordered list of containers; non-null even when empty.
 */
data class GetBonusPageDataResponse(
    @AlternateKey("content")
    val content: List<BonusesContainerTemplatesDataResponse>
)
