/*
 * Asks the settings repository to delete the profile avatar; it takes no input and returns the
 * repository's result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class DeleteProfileAvatarUseCase(
    private val repository: SettingsRepository
) {
    suspend fun deleteProfileAvatar() = repository.deleteProfileAvatar()
}
