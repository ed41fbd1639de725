package ru.zentevia.data.loyaltyprogram.contracts

import unnamed.AlternateKey

/**
 * Page body as an ordered list of containers; non-null even when empty.
 */
data class GetBonusPageDataResponse(
    @AlternateKey("content")
    val content: List<BonusesContainerTemplatesDataResponse>
)
