/*
 * Loads the FAQ list through the use case and publishes each stage as a fresh FaqListUiState on
 * LiveData. loadContent first emits a loading state. It then replaces that with either the mapped
 * items or an error state.
 */
package ru.zentevia.presentation.fragment.faq.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.settings.GetFAQListUseCase
import ru.zentevia.presentation.fragment.faq.model.FaqItemUi
import ru.zentevia.presentation.fragment.faq.model.FaqListUiState

internal class FaqListViewModel(
    private val useCase: GetFAQListUseCase
): ViewModel() {

    private val mutableState = MutableLiveData<FaqListUiState>()

    val state: LiveData<FaqListUiState> = mutableState

    fun loadContent() {
        mutableState.value = FaqListUiState(true)
        viewModelScope.launch {
            val result = useCase()
            if (result.isSuccess) {
                // Each domain item is reduced to its title and id for the UI.
                mutableState.value = FaqListUiState(data = result.getOrThrow().map { FaqItemUi(it.title, it.id) } )
            } else {
                mutableState.value = FaqListUiState(error = true)
            }
        }
    }
}
