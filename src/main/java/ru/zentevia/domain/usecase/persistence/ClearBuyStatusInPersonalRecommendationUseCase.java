/*
 * Holds no state: the constructor takes a RecommendationsRepository but keeps no reference to it.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class ClearBuyStatusInPersonalRecommendationUseCase {
    public ClearBuyStatusInPersonalRecommendationUseCase(RecommendationsRepository repository) {
        super();
    }
}
