/*
 * Connects the domain draft service to local storage, converting drafts with AccountDraftMapper in
 * both directions.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.mapper.AccountDraftMapper
import ru.zentevia.domain.entity.registration.AccountDraft
import ru.zentevia.domain.service.AccountDraftService
import ru.zentevia.domain.service.LocalDraftService

/**
 * Реализация сервиса управления черновиком профиля пользователя
 */
class AccountDraftServiceImpl(
    private val localDraftService: LocalDraftService,
    private val mapper: AccountDraftMapper,
) : AccountDraftService {

    override suspend fun get(): Result<AccountDraft?> {
        // A failed local read becomes null before mapping, so a read failure is not passed on to
        // the caller as a failure.
        val draftEntity = localDraftService.get().getOrNull()
        val draft = mapper.draftEntityToAccountDraft(draftEntity)
        return Result.success(draft)
    }

    override suspend fun set(draft: AccountDraft): Result<Unit> {
        val localDraftEntity = mapper.accountDraftToDraftEntity(draft)
        // The result of the local write is not checked, and success is returned once set
        // completes.
        localDraftService.set(localDraftEntity)
        return Result.success(Unit)
    }

    override suspend fun clear(): Result<Unit> {
        val draftEntity = localDraftService.get().getOrNull()
        mapper.draftEntityToAccountDraft(draftEntity)
        localDraftService.clear()

        // TODO: обрабатывать результат или ошибку запроса
        return Result.success(Unit)
    }
}
