/*
 * Lists a campaign's items through DirectRepository, passing the optional filter string, null
 * included, through unchanged.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class GetCampaignItemsUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke(campaignId: Int, filter: String?) = directRepository.getCampaignItems(campaignId,filter)
}
