package ru.zentevia.domain.usecase.autocompleter

import ru.zentevia.data.autocompleter.repository.AutoCompleterRepository

/**
 * The query goes to the repository as given; no trimming or checks happen here.
 */
class GetCityUseCase(
    private val repository: AutoCompleterRepository
) {
    suspend fun getCity(query: String) = repository.getCity(query)
}
