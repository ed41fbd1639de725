package ru.zentevia.features.basket.logic.firstStep

import unnamed.TimingSource

// Matches timing source items
private val timingSourceItem: (Any?) -> Boolean = { it is TimingSource }
