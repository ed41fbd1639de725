/*
 * A TemplateData variant that carries a list of bonus tabs.
 */
package ru.zentevia.core.networking.entities.bonuses

data class TabsBonusOperationsHistoryDataUIModel(
    val tabs: List<BonusTabDataUIModel>
) : TemplateData()
