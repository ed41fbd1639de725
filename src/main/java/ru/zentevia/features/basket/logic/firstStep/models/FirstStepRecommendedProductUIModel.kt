package ru.zentevia.features.basket.logic.firstStep.models

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel

/**
 * Written from its callers: the recommended products shown under an empty basket are the shared
 * product cards, as on the purchase result screen.
 */
typealias FirstStepRecommendedProductUIModel = ProductUIModel
