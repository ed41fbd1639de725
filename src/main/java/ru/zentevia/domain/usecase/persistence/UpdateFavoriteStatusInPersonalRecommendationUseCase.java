/*
 * Runs a BasketStateUpdater2, built from the like status and the work id, in a blocking Room write
 * transaction on the repository's database, then returns Unit.
 */
package ru.zentevia.domain.usecase.persistence;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;

import unnamed.BasketStateUpdater2;
import unnamed.RecommendationsRepository;

public final class UpdateFavoriteStatusInPersonalRecommendationUseCase {
    public final RecommendationsRepository repository;

    public UpdateFavoriteStatusInPersonalRecommendationUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    public final Unit updateFavoriteStatus(long workId, boolean likeStatus) {
        // Blocks the calling thread until the transaction ends, and the block's result is
        // discarded. The casts require RecommendationsRepositoryImpl and RecommendationsDao_Impl.
        DBUtil.performBlocking(((RecommendationsDao_Impl) ((RecommendationsRepositoryImpl) this.repository).getDatabase().getRecommendationDao()).get__db(), false, true, new BasketStateUpdater2(likeStatus, workId)::invoke);
        return Unit.INSTANCE;
    }
}
