/*
 * A TemplateData holding one text and an optional list of MaskIdsUtils.MaskId values read from
 * mask_ids.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.core.utils.MaskIdsUtils

data class DoubleTextBonusesData(
    @SerializedName("text")
    val text: String,
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdsUtils.MaskId>?
) : TemplateData(), Serializable
