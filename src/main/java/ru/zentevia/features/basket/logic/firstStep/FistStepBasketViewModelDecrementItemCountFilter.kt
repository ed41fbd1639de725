package ru.zentevia.features.basket.logic.firstStep

import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel

// Matches basket work items
private val basketWorkUi: (Any?) -> Boolean = { it is BasketWorkUIModel }
