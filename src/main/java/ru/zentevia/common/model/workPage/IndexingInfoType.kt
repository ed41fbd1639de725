package ru.zentevia.common.model.workPage

/**
 * Sealed, so a when over CollectionProfile, Evaluation and WorkCount can omit else.
 */
sealed class IndexingInfoType {
}
