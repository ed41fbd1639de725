/*
 * Contract for finding cities that match a search word, suspending until a CitiesResult is ready.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.registration.CitiesResult

interface CitiesAutocompleteRepository {
    suspend fun getCitiesBy(word: String): CitiesResult
}
