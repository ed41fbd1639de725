/*
 * Holds the ordered list of bonuses containers found under the content key.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusesDataData(
    @SerializedName("content")
    val content: List<BonusesContainerTemplatesData>
) : Serializable
