/*
 * Runs two independent autocomplete searches, one for works items and one for masters, and exposes
 * each result as a read-only StateFlow of its view state. Each find call cancels the previous job
 * of its kind and launches a new one in viewModelScope. That job first publishes a loading state,
 * then replaces it with either data or the failure message from the use case's Result. Masters are
 * mapped from domain objects to SuggestMasterUI before publishing, and the two searches share no
 * state.
 */
package ru.zentevia.presentation.fragment.collage.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.data.common.models.SearchTypeData
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteItemsOmitErrorUseCase
import ru.zentevia.domain.usecase.autocompleter.GetMastersAfterSearchUseCase

class SearchViewModel(
    private val autoCompleteItemsUseCase: GetAutoCompleteItemsOmitErrorUseCase,
    private val mastersUseCase: GetMastersAfterSearchUseCase,
) :
    ViewModel() {

    private val mastersState = MutableStateFlow(SearchMastersViewState())
    val mastersStateFlow = mastersState.asStateFlow()

    private val itemsState = MutableStateFlow(SearchItemsViewState())
    val itemsStateFlow = itemsState.asStateFlow()

    /**
     * Starts as an unstarted placeholder Job so the first cancel() needs no null check.
     */
    private var itemsJob: Job = Job()
    private var mastersJob: Job = Job()

    fun findAutoCompleteItems(query: String) {
        // A new query replaces the running search
        itemsJob.cancel()
        itemsJob = viewModelScope.launch {
            // Each emitted state replaces the old one wholesale, so loading clears previous data
            // and error.
            itemsState.emit(SearchItemsViewState(isLoading = true))
            // Fold turns the Result into a fresh state; error holds only the exception message,
            // which can be null.
            autoCompleteItemsUseCase.invoke(type = SearchTypeData.Works.type, query = query).fold(
                onSuccess = { items ->
                    itemsState.emit(SearchItemsViewState(data = items, isLoading = false))
                },
                onFailure = { e ->
                    itemsState.emit(SearchItemsViewState(isLoading = false, error = e.message))
                }
            )
        }
    }

    fun findAutoCompleteMasters(query: String) {
        // A new query replaces the running search
        mastersJob.cancel()
        mastersJob = viewModelScope.launch {
            // The lambda ignores the old value, so this acts as a plain assignment, mirroring the
            // items search.
            mastersState.update { SearchMastersViewState(isLoading = true) }
            mastersUseCase.getMastersAfterSearch(
                query,
                SearchTypeData.Masters.type.toString(),
                null,
                null
            ).fold(
                onSuccess = { masters ->
                    mastersState.update {
                        SearchMastersViewState(
                            data = masters.map {
                                SuggestMasterUI(
                                    userId = it.userId,
                                    name = it.name,
                                    avatar = it.avatar
                                )
                            },
                            isLoading = false
                        )
                    }
                },
                onFailure = { e ->
                    mastersState.update { SearchMastersViewState(isLoading = false, error = e.message) }
                }
            )
        }
    }
}
