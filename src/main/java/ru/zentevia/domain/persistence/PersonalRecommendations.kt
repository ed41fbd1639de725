package ru.zentevia.domain.persistence

import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel

/**
 * Result of GetPersonalRecommendationInteractor: EMPTY when there is nothing to show, SUCCESS with
 * the data (null when the fetch failed). message carries the request params.
 */
sealed class PersonalRecommendations {
    class EMPTY(val message: String?) : PersonalRecommendations()

    class SUCCESS(val recommendationData: RecommendationDataUIModel?, val message: String?) : PersonalRecommendations()
}
