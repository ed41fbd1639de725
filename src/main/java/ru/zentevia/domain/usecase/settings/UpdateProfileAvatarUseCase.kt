/*
 * Forwards one user's new avatar URL unchanged to the settings repository and returns its result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateProfileAvatarUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(userId: String, avatarUrl: String) = repository.updateProfileAvatar(userId, avatarUrl)
}
