/*
 * Re-issues the campaign list request by calling the repository's getCampaignList again.
 */
package ru.zentevia.data.direct.repository

internal class GetCampaignListContinuation(private val repository: DirectRepositoryImpl) {
    suspend fun resume(): Result<List<CampaignInfo>> {
        return repository.getCampaignList()
    }
}
