/*
 * Forwards a master search to the repository and returns its result, renaming the arguments on the
 * way.
 */
package ru.zentevia.domain.usecase.autocompleter

import unnamed.AutoCompleterRepository

class GetMastersAfterSearchUseCase(
    private val repository: AutoCompleterRepository
) {
    /**
     * query is sent as keyword and locationCode as city, and null page or pageSize values pass
     * through as given.
     */
    suspend fun getMastersAfterSearch(
        query: String,
        locationCode: String,
        page: Int?,
        pageSize: Int?
    ) = repository.getMastersAfterSearch(
        city = locationCode,
        keyword = query,
        page = page,
        pageSize = pageSize
    )
}
