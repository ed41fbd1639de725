/*
 * TemplateData subtype pairing text with an optional MaskId list.
 */
package ru.zentevia.core.networking.entities.bonuses

import ru.zentevia.core.utils.MaskIdsUtils

data class DoubleTextBonusesDataUIModel(
    val text: String,
    val maskIds: List<MaskIdsUtils.MaskId>?,
) : TemplateData()
