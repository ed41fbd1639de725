/*
 * A TemplateData for text templates: a required title plus optional title colour, subtitle,
 * description and hint, where only description is mutable.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultTextBonusData(
    @SerializedName("title")
    val title: String,
    @SerializedName("title_color")
    val titleColor: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("hint")
    val hint: String?
) : TemplateData(), Serializable
