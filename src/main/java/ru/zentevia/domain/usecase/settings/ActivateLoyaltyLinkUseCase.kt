/*
 * Passes a loyalty link unchanged to the settings repository, and returns its result as is.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class ActivateLoyaltyLinkUseCase(
    private val repository: SettingsRepository
) {
    suspend fun activateLoyaltyLink(link: String) = repository.activateLoyaltyLink(link)
}
