/*
 * Loads one document by code through GetRulesUseCase and exposes the outcome as a StateFlow that
 * DisclaimerFragment renders. Each result replaces the whole state: success carries header and
 * body, failure carries only the exception message, and both clear the loading flag.
 */
package ru.zentevia.presentation.fragment.disclaimers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.settings.GetRulesUseCase

class DisclaimerViewModel(
    private val getRulesUseCase: GetRulesUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(DisclaimerViewState())
    val state: StateFlow<DisclaimerViewState> = _state.asStateFlow()

    /**
     * Each call launches its own coroutine and does not set the state back to loading, so the
     * previous result stays until the new one replaces it.
     */
    fun getHelpInfo(code: String) {
        viewModelScope.launch {
            getRulesUseCase(code).fold(
                onSuccess = { rulesModel ->
                    _state.value = DisclaimerViewState(
                        data = DisclaimerUIModel(
                            header = rulesModel.header,
                            body = rulesModel.body,
                        ),
                        isLoading = false,
                    )
                },
                onFailure = {
                    _state.value = DisclaimerViewState(
                        isLoading = false,
                        error = it.message,
                    )
                }
            )
        }
    }
}
