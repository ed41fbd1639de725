/*
 * Re-issues the campaign packs request through the repository's getCampaignPacks; it needs no
 * stored arguments.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.PaymentVariantEntity

internal class GetCampaignPacksContinuation(private val repository: DirectRepositoryImpl) {
    suspend fun resume(): Result<List<PaymentVariantEntity>> {
        return repository.getCampaignPacks()
    }
}
