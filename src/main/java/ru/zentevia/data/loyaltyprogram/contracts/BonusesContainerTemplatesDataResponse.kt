package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Groups template items under one containerId; items may be empty, never null.
 */
data class BonusesContainerTemplatesDataResponse(
    @AlternateKey("container_id")
    val containerId: Int,
    @AlternateKey("spacer")
    val spacer: Int,
    @AlternateKey("items")
    val items: List<BonusesTemplatesDataResponse>
)
