/*
 * Groups bonus template items under an integer container id and spacer.
 */
package ru.zentevia.core.networking.entities.bonuses

data class BonusesContainerTemplatesUIModel(
    val containerId: Int,
    val spacer: Int,
    val items: List<BonusesTemplatesDataUIModel>,
)
