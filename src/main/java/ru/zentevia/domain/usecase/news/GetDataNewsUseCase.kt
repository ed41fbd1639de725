package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class GetDataNewsUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * Passes id and loadingState through unchanged as userId and page; the return type follows the repository's getData.
     */
    suspend operator fun invoke(id: Long, loadingState: Int) =
        newsRepository.getData(userId = id, page = loadingState)
}
