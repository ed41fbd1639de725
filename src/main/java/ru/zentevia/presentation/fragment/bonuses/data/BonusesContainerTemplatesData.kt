/*
 * Groups the template items of one bonuses container under its container_id, with an integer
 * spacer value read from JSON.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusesContainerTemplatesData(
    @SerializedName("container_id")
    val containerId: Int,
    @SerializedName("spacer")
    val spacer: Int,
    @SerializedName("items")
    val items: List<BonusesTemplatesData>
) : Serializable
