/*
 * Groups a list of bonus templates under one container, with an integer container id and an
 * integer spacer read alongside.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class BonusesContainerTemplatesDataResponse(
    @SerializedName("container_id")
    val containerId: Int,
    @SerializedName("spacer")
    val spacer: Int,
    @SerializedName("items")
    val items: List<BonusesTemplatesDataResponse>
)
