package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class GetDataNewsUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * Passes cursor and limit through unchanged; the return type follows the repository's getData.
     */
    suspend operator fun invoke(cursor: Long, limit: Int) =
        newsRepository.getData(cursor = cursor, limit = limit)
}
