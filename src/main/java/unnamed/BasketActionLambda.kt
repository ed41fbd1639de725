/*
 * Acts as a one-argument function whose behavior depends on kind: kind 1 updates the city search
 * part of a basket UI state, kind 4 tests a string for equality with value, and other kinds return
 * Unit.
 */
package unnamed

import ru.zentevia.features.basket.logic.common.model.TypeErrorFindCity
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState

class BasketActionLambda(
    @JvmField val value: String,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Ignores model and always sets kind to 1.
     */
    internal constructor(value: String, model: FistStepBasketViewModel) : this(value, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val state = p1 as FistStepBasketUIState
                val searchValue = value

                // Looks for any listed Latin letter, digit or symbol; "Мо" starts loading with no
                // error, while "Mo" gives CYRILLIC_ALPHABET and no loading.
                val isCyrillic = !Regex("[A-Za-z0-9!\"#\$%&'()*+/:;<=>?@\\\\^_`{|}~]")
                    .containsMatchIn(searchValue)

                return state.copy(
                    geoState = state.geoState.copy(
                        isLoading = searchValue.length >= 2 && isCyrillic,
                        errorMessage = if (isCyrillic) TypeErrorFindCity.NO_ERROR else TypeErrorFindCity.CYRILLIC_ALPHABET,
                        searchingCity = searchValue
                    )
                )
            }
            4 -> {
                val event = p1 as String
                val name = value

                return event == name
            }
            else -> return Unit
        }
    }
}
