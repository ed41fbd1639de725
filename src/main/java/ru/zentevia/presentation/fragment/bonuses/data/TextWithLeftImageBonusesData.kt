/*
 * Holds a text row with a left icon and its own text and background colors, as TemplateData; only
 * maskIds is nullable, and every other JSON field is declared non-null.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.core.utils.MaskIdsUtils

data class TextWithLeftImageBonusesData(
    @SerializedName("text")
    val text: String,
    @SerializedName("left_icon")
    val leftIcon: String,
    @SerializedName("mask_ids")
    val maskIds : List<MaskIdsUtils.MaskId>?,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("background_color")
    val backgroundColor: String
): TemplateData(), Serializable
