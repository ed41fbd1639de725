/*
 * Couples a template number with an optional untyped model map and dotted items.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class BonusesTemplatesDataEntity(
    val template: Int,
    val model: Map<String, Any>?,
    val items: List<ItemWithDotsBonusesDataEntity>?
)
