package ru.zentevia.features.basket.logic.firstStep.models

import unnamed.Identifiable

/**
 * Written from its callers (FistStepBasketViewModel): a row of the first basket step's list is
 * any of the Identifiable blocks (sellers, works, headers, order and sale blocks).
 */
typealias FirstStepBasketUIModel = Identifiable
