/*
 * A TemplateData variant for text with a left icon, string colours and a nullable mask id list.
 */
package ru.zentevia.core.networking.entities.bonuses

import ru.zentevia.core.utils.MaskIdsUtils.MaskId

data class TextWithLeftImageBonusesDataUIModel(
    val text: String,
    val leftIcon: String,
    val maskIds: List<MaskId>?,
    val textColor: String,
    val backgroundColor: String
) : TemplateData()
