/*
 * Holds a template number, an optional raw map and items; afterParseData stays reassignable.
 */
package ru.zentevia.core.networking.entities.bonuses

data class BonusesTemplatesDataUIModel(
    val template: Int,
    val model: Map<String, Any>?,
    val items: List<ItemWithDotsBonusesDataUIModel>?,
    var afterParseData: TemplateData?,
)
