package ru.zentevia.data.direct.repository

internal class GetCampaignPacksContinuation(private val repository: DirectRepositoryImpl) {
    suspend fun resume(): Result<CampaignPacks> {
        // Repeats the packs request, which takes no arguments.
        return repository.getCampaignPacks()
    }
}
