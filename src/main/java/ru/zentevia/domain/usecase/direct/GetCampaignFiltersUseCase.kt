/*
 * Loads campaign filters from DirectRepository with no arguments and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class GetCampaignFiltersUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke() = directRepository.getCampaignFilters()
}
