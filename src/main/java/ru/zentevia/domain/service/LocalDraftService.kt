/*
 * Suspending store for a single DraftEntity; get may yield null, and every call returns Result.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.registration.DraftEntity

interface LocalDraftService {

    suspend fun get(): Result<DraftEntity?>
    suspend fun set(draft: DraftEntity): Result<Unit>
    suspend fun clear(): Result<Unit>
}
