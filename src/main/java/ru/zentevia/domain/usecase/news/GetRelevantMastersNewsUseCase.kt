package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class GetRelevantMastersNewsUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * count is how many masters to ask for.
     */
    suspend operator fun invoke(count: Int) = newsRepository.getRelevantMasters(count = count)
}
