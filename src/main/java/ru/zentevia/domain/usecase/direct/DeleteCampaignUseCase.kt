/*
 * Deletes the campaign with the given id by calling DirectRepository and returning its result.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class DeleteCampaignUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke(campaignId: Int) = directRepository.deleteCampaign(campaignId)
}
