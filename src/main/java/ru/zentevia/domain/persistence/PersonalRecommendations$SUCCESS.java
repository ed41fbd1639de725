/*
 * PersonalRecommendationsResult variant carrying a RecommendationDataUIModel. Only that model is
 * kept; the message passed to the constructor is not stored.
 */
package ru.zentevia.domain.persistence;

import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel;

import unnamed.PersonalRecommendationsResult;

public final class PersonalRecommendations$SUCCESS implements PersonalRecommendationsResult {
    public final RecommendationDataUIModel recommendationData;
    public PersonalRecommendations$SUCCESS(RecommendationDataUIModel recommendationData, String message) {
        this.recommendationData = recommendationData;
    }
}
