/*
 * Forwards four integers to the news repository's updateFeedSettings.
 */
package ru.zentevia.domain.usecase.news

import unnamed.NewsRepository

class UpdateFeedSettingsUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * Renames each argument: material becomes posts, works fgs, created news, onsale canreply.
     */
    suspend operator fun invoke(
        material: Int,
        works: Int,
        created: Int,
        onsale: Int
    ) = newsRepository.updateFeedSettings(
        posts = material,
        fgs = works,
        news = created,
        canreply = onsale
    )
}
