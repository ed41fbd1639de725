/*
 * Loads recommended works for an object id and publishes loading, data and error states through a
 * shared flow, while tracking whether adult content is allowed. getRecommendationsByObjectId emits
 * a loading state, then one success or failure state built from the use case's Result. Adult
 * consent arrives over the rx bus into a state flow, and the bus session is disposed in onCleared.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.domain.recommendation.GetRecommendationItemsUseCase

class RecommendationsViewModel(
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase
): ViewModel() {

    /**
     * Created with no replay or buffer, so a state emitted while nothing collects is lost, and
     * emit suspends until current collectors take it.
     */
    private val _getRecommendationsByObjectIdViewState = MutableSharedFlow<RecommendationsByObjectIdViewState>()

    /**
     * Each call launches a separate coroutine, so overlapping calls can interleave their states.
     */
    fun getRecommendationsByObjectId(objectId: Long) {
        viewModelScope.launch {
            _getRecommendationsByObjectIdViewState.emit(
                RecommendationsByObjectIdViewState(
                    isLoading = true
                )
            )
            // fold turns the Result into one state; on failure data keeps its default, and error
            // is null when the throwable has no message.
            getRecommendationItemsUseCase.invoke(objectId).fold(
                onSuccess = {
                    _getRecommendationsByObjectIdViewState.emit(
                        RecommendationsByObjectIdViewState(
                            data = it,
                            isLoading = false
                        )
                    )
                },
                onFailure = {
                    _getRecommendationsByObjectIdViewState.emit(
                        RecommendationsByObjectIdViewState(
                            isLoading = false,
                            error = it.message
                        )
                    )

                }
            )
        }
    }


    val getRecommendationsState: SharedFlow<RecommendationsByObjectIdViewState> =
        _getRecommendationsByObjectIdViewState.asSharedFlow()

    /**
     * Starts at true, and a null bus payload also sets it to true.
     */
    private val _adultState = MutableStateFlow(true)
    val adultState: StateFlow<Boolean> = _adultState.asStateFlow()

    private val rxBusSession = RxBusSession().apply {
        subscribeEvent("ADULT_CONTENT_ACCEPTED_BY_USER") { accepted: Boolean? ->
            _adultState.value = accepted ?: true
        }
    }

    /**
     * Disposing here ends the consent subscription along with the ViewModel.
     */
    override fun onCleared() {
        rxBusSession.dispose()
        super.onCleared()
    }
}
