/*
 * Searches cities for the typed text into geoState. A failed search clears loading and sets
 * SOMETHING_WRONG. Short or rejected input empties the list without a request.
 */
package ru.zentevia.features.basket.logic.firstStep

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.update
import ru.zentevia.features.basket.logic.common.model.TypeErrorFindCity

internal suspend fun FistStepBasketViewModel.findCities(text: String) {
    // Needs at least two characters and none from NOT_VALID_REGEX: "Мо" is searched, while "Mo" or
    // "М1" only clears the list.
    if (text.length >= 2 && !text.contains(Regex(NOT_VALID_REGEX))) {
        getCitiesUseCase(text).onSuccess { listCities ->
            updateState {
                updateCities(listCities)
            }
        }.onFailure {
            mutableState.update { state ->
                state.copy(
                    geoState = state.geoState.copy(
                        isLoading = false,
                        typeError = TypeErrorFindCity.SOMETHING_WRONG
                    )
                )
            }
        }
    } else {
        mutableState.update { state ->
            state.copy(
                geoState = state.geoState.copy(
                    listCities = persistentListOf()
                )
            )
        }
    }
}

/**
 * Latin letters, digits and most ASCII punctuation; space, hyphen, comma and period are not in the
 * class, so they pass.
 */
private const val NOT_VALID_REGEX = "[A-Za-z0-9!\"#\$%&'()*+/:;<=>?@\\\\^_`{|}~]"
