/*
 * Fetches feed settings through one call to the news repository's getFeedSettings.
 */
package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class GetFeedSettingsUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke() = newsRepository.getFeedSettings()
}
