/*
 * Runs the evaluation-submission use case on viewModelScope and turns each outcome into a Boolean
 * event on a shared flow. It also holds the review text length in a state flow that the feedback
 * sheet both writes and observes.
 */
package ru.zentevia.presentation.fragment.works.bottomsheet

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase

class BottomSheetViewModel(
    private val sendEvaluationStatisticsDataUseCase: SendEvaluationStatisticsDataUseCase
) : ViewModel() {

    /**
     * There is no replay, so an outcome emitted while no collector is active is dropped rather
     * than delivered later.
     */
    private val resultEvents = MutableSharedFlow<Boolean>()
    val results = resultEvents.asSharedFlow()

    val textLength = MutableStateFlow(0)
    val textLengthState = textLength.asStateFlow()

    fun sendEvaluation(bundle: Bundle) {
        viewModelScope.launch {
            // The use case's result is reduced to its isSuccess flag, so the observer learns only
            // success or failure.
            val isSuccess = sendEvaluationStatisticsDataUseCase(bundle)
            if (isSuccess.isSuccess) resultEvents.emit(true)
            else resultEvents.emit(false)
        }
    }
}
