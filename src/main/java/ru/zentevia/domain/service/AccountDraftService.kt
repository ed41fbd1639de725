/*
 * Suspending store for a single AccountDraft; get may yield null, and every call returns Result.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.registration.AccountDraft

interface AccountDraftService {

    suspend fun get(): Result<AccountDraft?>
    suspend fun set(draft: AccountDraft): Result<Unit>
    suspend fun clear(): Result<Unit>
}
