/*
 * When the screen opens, fetches the basket page at the offset held in pageState for the current
 * city name. It then shows the filled basket or the empty basket, or sets a Failure status.
 */
package ru.zentevia.features.basket.logic.firstStep

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus

/**
 * Load the basket immediately upon screen initialization.
 */
private fun FistStepBasketViewModel.loadBasketOnScreenInit() {
    viewModelScope.launch {
        val getBasketWorksUseCaseNew = getBasketWorksUseCase
        val local    = actions.value.geoState.city.name
        val page  = pageState.value.second
        getBasketWorksUseCaseNew.invoke(page, local)
            .onSuccess { data ->
                pageState.value = Pair(data.shops.size >= 5, 5)
                // The first and last branches both show the filled basket. So the empty view
                // appears only when there are no shops and otherItems is null or empty.
                when {
                    data.shops.isEmpty() && data.otherItems.isNullOrEmpty().not() -> {
                        showBasketWithItems(data)
                    }
                    data.shops.isEmpty() -> {
                        showEmptyBasket(data)
                    }
                    else -> {
                        showBasketWithItems(data)
                    }
                }
            }.onFailure {
                // Any failure replaces the whole screen status with Failure.
                _state.update {
                    it.copy(status = ScreenContentStatus.Failure())
                }
            }
    }
}
