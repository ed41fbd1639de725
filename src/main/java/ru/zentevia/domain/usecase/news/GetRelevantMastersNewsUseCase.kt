package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class GetRelevantMastersNewsUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * This cursor is an Int, unlike the Long cursor taken by GetDataNewsUseCase.
     */
    suspend operator fun invoke(cursor: Int) = newsRepository.getRelevantMasters(cursor = cursor)
}
