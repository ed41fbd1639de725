/*
 * Delegates to getFileServerUrlForProfileAvatar on the settings repository and returns its result
 * unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetFileServerUrlForProfileAvatarUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * The cast requires a SettingsRepositoryImpl.
     */
    suspend operator fun invoke() = (repository as SettingsRepositoryImpl).getFileServerUrlForProfileAvatar()
}
