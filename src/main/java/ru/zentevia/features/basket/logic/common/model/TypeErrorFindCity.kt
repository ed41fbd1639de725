package ru.zentevia.features.basket.logic.common.model

/**
 * Error state of the basket city search (GEOUIModel.errorMessage); written from its callers.
 */
enum class TypeErrorFindCity {
    NO_ERROR,
    SOMETHING_WRONG,
    CYRILLIC_ALPHABET,
}
