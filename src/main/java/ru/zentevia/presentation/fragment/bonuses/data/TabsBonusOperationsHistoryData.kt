/*
 * Holds the bonus operation-history tab set as a TemplateData whose tabs list holds BonusTabData
 * entries.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabsBonusOperationsHistoryData(
    @SerializedName("tabs")
    val tabs: List<BonusTabData>
): TemplateData(), Serializable
