/*
 * Loads the next basket page for the current city at the offset kept in pageState and appends it
 * to the basket state. It may then refresh recommendations, and finishes pagination. On failure it
 * either fails the whole screen or shows a toast.
 */
package ru.zentevia.features.basket.logic.firstStep

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect

/**
 * Performs pagination.
 */
private fun FistStepBasketViewModel.loadNextWorksPage() {
    viewModelScope.launch {
        val getBasketWorksUseCaseNew = getBasketWorksUseCase
        val local    = actions.value.geoState.city.name
        // The second value of pageState is the offset sent to the use case.
        val page  = pageState.value.second
        getBasketWorksUseCaseNew.invoke(page, local)
            .onSuccess { data ->
                pageState.value =
                    Pair(data.shops.size >= 5, pageState.value.second + 5)
                // Without works on this page, the recommendations are loaded instead
                val goToAdditional = pageState.value.first.let { v ->
                    v && data.shops.any { it.works.isNotEmpty() }.not()
                }
                // goToAdditional is true only for a page of at least 5 shops where no shop has
                // works. It is passed into appendWorks and then decides whether to refresh
                // recommendations.
                updateBasketState { oldData -> appendWorks(oldData, data, goToAdditional) }
                if ( goToAdditional) { refreshRecommendations() }
                finishPagination()
            }.onFailure { e ->
                if (actions.value.status is ScreenContentStatus.Loading) {
                    // While the screen is still Loading, a failure replaces the whole content.
                    // Otherwise the loaded basket stays visible.
                    _state.update { it.copy(status = ScreenContentStatus.Failure()) }
                } else {
                    // Errors for which isCustomError is true produce no toast here.
                    if (e.isCustomError().not()) produceEffect(
                        FistStepBasketEffect.ShowCustomToast(
                            StringSource.ResourceText(R.string.common_error_download)
                        )
                    )
                }
            }
    }
}
