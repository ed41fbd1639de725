/*
 * Holds one raw template entry with its template number, an untyped model map and optional
 * dot-list items; afterParseData stays mutable to hold a TemplateData.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusesTemplatesData(
    @SerializedName("template")
    val template: Int,
    @SerializedName("model")
    val model: Map<String, Any>?,
    @SerializedName("items")
    val items: List<ItemWithDotsBonusesData>?,
    var afterParseData: TemplateData?
): Serializable
