/*
 * Produces personal recommendations for the UI by choosing between a remote fetch and a cached
 * copy keyed by the recommendation method. Both collaborators are injected lazily through Koin. A
 * non-empty remote result is saved to the cache before it is returned. The cache path instead
 * hands the params to the separate send use case.
 */
package ru.zentevia.domain.recommendation

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.domain.usecase.common.SendCachedRecommendationDataUseCase

class GetPersonalRecommendationUseCase : KoinComponent {

    private val recommendationService: PersonalRecommendationService by inject()
    private val sendCachedRecommendationDataUseCase: SendCachedRecommendationDataUseCase by inject()

    suspend fun getPersonalRecommendation(
        personalRecommendationData: PersonalRecommendationData?
    ): PersonalRecommendationsUI {
        // With no request data there is nothing to look up, so EMPTY carries null params.
        if (personalRecommendationData == null)
            return PersonalRecommendationsUI.EMPTY(null)

        if (!recommendationService.isPersonalRecommendedDataCacheIsActual(
                personalRecommendationData.method
            )
        ) {
            val data = recommendationService.getRemotePersonalRecommendation(
                recommendationMethod = personalRecommendationData.method.orEmpty(),
                params = personalRecommendationData.params.orEmpty()
            )
            // An empty remote list comes back as EMPTY with the params and is not saved to the
            // cache.
            if (data.items.isEmpty()) return PersonalRecommendationsUI.EMPTY(personalRecommendationData.params)
            recommendationService.saveCachePersonalRecommendedData(
                recommendationMethod = personalRecommendationData.method.orEmpty(),
                data = data
            )
            return PersonalRecommendationsUI.SUCCESS(
                recommendationData = data,
                personalRecommendationData.params
            )
        } else {
            val data =
                recommendationService.getPersonalRecommendedDataFromCache(personalRecommendationData.method.orEmpty())
            // Only the cache path calls this, and null params are passed as empty.
            sendCachedRecommendationDataUseCase.invoke(personalRecommendationData.params.orEmpty())
            return PersonalRecommendationsUI.SUCCESS(
                recommendationData = data,
                personalRecommendationData.params
            )
        }
    }
}
