package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.FaqListItemEntity
import ru.zentevia.domain.repositories.CommonRepository

class GetFAQListUseCase(private val commonRepository: CommonRepository) {
    /**
     * Passes the repository Result through unchanged; nothing is caught or mapped here.
     */
    suspend operator fun invoke(): Result<List<FaqListItemEntity>> {
        return commonRepository.getFAQList()
    }
}
