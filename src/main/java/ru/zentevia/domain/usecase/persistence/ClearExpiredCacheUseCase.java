/*
 * Runs a SelectedItemUpdater, built from the current time in seconds, inside a suspending Room
 * write transaction on the repository's database. It follows the coroutine convention of passing
 * the Continuation through and returning either COROUTINE_SUSPENDED or Unit.
 */
package ru.zentevia.domain.usecase.persistence;

import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;

import unnamed.RecommendationDao;
import unnamed.RecommendationsRepository;
import unnamed.SelectedItemUpdater;

public final class ClearExpiredCacheUseCase {
    public final RecommendationsRepository repository;

    public ClearExpiredCacheUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    public final Object clearExpired(Continuation continuation) {
        // Both casts require the concrete RecommendationsRepositoryImpl and
        // RecommendationsDao_Impl; any other implementation throws ClassCastException.
        RecommendationDao dao = ((RecommendationsRepositoryImpl) repository).getDatabase().getRecommendationDao();
        // Integer division truncates milliseconds to whole seconds, so 12345 ms becomes 12.
        long nowSeconds = System.currentTimeMillis() / 1000L;
        // The false and true arguments ask Room for a writable connection that runs the block
        // inside a transaction.
        Object result = DBUtil.performSuspending(((RecommendationsDao_Impl) dao).get__db(), false, true, new SelectedItemUpdater(nowSeconds, 6)::invoke, continuation);
        // The Room helper hands back COROUTINE_SUSPENDED while the transaction is still running.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        // Returning COROUTINE_SUSPENDED hands control back to the caller's coroutine, which is
        // resumed when the transaction ends. Any finished result is replaced by Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
