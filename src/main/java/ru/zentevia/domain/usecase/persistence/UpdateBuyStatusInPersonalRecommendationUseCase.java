/*
 * Sets in_basket to 1 on one product row, matched by id, through a blocking Room write transaction
 * on the repository's database. The SQL statement is prepared, run and closed entirely within the
 * transaction block.
 */
package ru.zentevia.domain.usecase.persistence;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;

import unnamed.RecommendationsRepository;

/**
 * Marks a cached recommended work as bought (in the basket).
 */
public final class UpdateBuyStatusInPersonalRecommendationUseCase {
    public final RecommendationsRepository repository;

    public UpdateBuyStatusInPersonalRecommendationUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Blocks the calling thread until the write finishes. The cast requires RecommendationsRepositoryImpl.
     */
    public final Unit updateBuyStatus(long workId) {
        RecommendationsDao_Impl dao = (RecommendationsDao_Impl) ((RecommendationsRepositoryImpl) repository).getDatabase().getRecommendationDao();
        // The false and true arguments request a writable connection inside a transaction, so the
        // update commits or rolls back as a single unit.
        return DBUtil.performBlocking(dao.get__db(), false, true, connection -> {
            // try-with-resources closes the prepared statement even if binding or stepping throws.
            // An id that matches no row updates nothing and raises no error.
            try (SQLiteStatement statement = connection.prepare("UPDATE product SET in_basket = 1 WHERE id = ?")) {
                statement.bindLong(1, workId);
                statement.step();
            } catch (Exception e) {
                // Any failure is wrapped in RuntimeException so the lambda can throw it. The
                // exception then ends the transaction and reaches the caller.
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        });
    }
}
