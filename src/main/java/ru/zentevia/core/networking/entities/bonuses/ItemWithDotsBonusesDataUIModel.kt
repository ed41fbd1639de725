/*
 * TemplateData subtype used for BonusesTemplatesDataUIModel items; its isMarked flag is nullable,
 * not just true or false.
 */
package ru.zentevia.core.networking.entities.bonuses

import ru.zentevia.core.utils.MaskIdsUtils

data class ItemWithDotsBonusesDataUIModel(
    val text: String,
    val textColor: String?,
    val isMarked: Boolean?,
    val maskIds: List<MaskIdsUtils.MaskId>?,
) : TemplateData()
