/*
 * Models two recommendation-screen states, both carrying nullable params; only SUCCESS adds
 * recommendation data, which may itself be null.
 */
package ru.zentevia.domain.recommendation

import ru.zentevia.data.common.contracts.RecommendationData

sealed interface PersonalRecommendationsUI {

    class EMPTY(
        val params: String?
    ): PersonalRecommendationsUI

    class SUCCESS(
        val recommendationData: RecommendationData?,
        val params: String?
    ): PersonalRecommendationsUI

}
