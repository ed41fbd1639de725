/*
 * Fetches the FAQ list by delegating straight to the settings repository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.FaqListItemEntity
import ru.zentevia.domain.repositories.SettingsRepository

class GetFAQListUseCase(private val commonRepository: SettingsRepository) {
    /**
     * Callable as a function; the repository's Result is returned unchanged, so any failure
     * reaches the caller as-is.
     */
    suspend operator fun invoke(): Result<List<FaqListItemEntity>> {
        return commonRepository.getFAQList()
    }
}
