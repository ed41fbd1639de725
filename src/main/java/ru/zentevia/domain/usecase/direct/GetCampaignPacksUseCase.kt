/*
 * Loads the campaign packs as payment variants by calling DirectRepository.getCampaignPacks and
 * returns that Result as it is.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.PaymentVariantEntity

class GetCampaignPacksUseCase(
    private val repository: DirectRepository
){
    suspend operator fun invoke(): Result<List<PaymentVariantEntity>> = repository.getCampaignPacks()
}
