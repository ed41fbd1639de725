/*
 * Repository that fetches the cities matching a word from the remote API and maps the reply to
 * CitiesResult.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.RemoteAutocompleteCitiesApi
import ru.zentevia.data.auth.mapper.AutocompleteCitiesMapper
import ru.zentevia.domain.entity.registration.CitiesResult
import ru.zentevia.domain.repositories.CitiesAutocompleteRepository

class CitiesAutocompleteRepositoryImpl(
        private val remoteService: RemoteAutocompleteCitiesApi,
        private val autocompleteCitiesMapper: AutocompleteCitiesMapper
): CitiesAutocompleteRepository {

    /**
     * Network or HTTP failures thrown by the API call are not caught here and reach the caller.
     * Only error codes reported by the server become CitiesResult.Error.
     */
    override suspend fun getCitiesBy(word: String): CitiesResult {
        val response = remoteService.getCitiesBy(word)
        return autocompleteCitiesMapper.map(response)
    }
}
