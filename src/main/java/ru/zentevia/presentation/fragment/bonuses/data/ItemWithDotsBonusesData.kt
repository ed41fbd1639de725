/*
 * Holds one marked text row of the bonuses template, read by Gson through the SerializedName keys,
 * and usable wherever a TemplateData is expected.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.core.utils.MaskIdsUtils

data class ItemWithDotsBonusesData(
    @SerializedName("text")
    val text: String,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("is_marked")
    val isMarked: Boolean?,
    @SerializedName("mask_ids")
    val maskIds : List<MaskIdsUtils.MaskId>?
): TemplateData(), Serializable
