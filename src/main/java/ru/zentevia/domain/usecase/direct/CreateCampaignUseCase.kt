/*
 * Creates a campaign by calling DirectRepository directly and returning whatever createCampaign
 * yields.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class CreateCampaignUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke() = directRepository.createCampaign()
}
