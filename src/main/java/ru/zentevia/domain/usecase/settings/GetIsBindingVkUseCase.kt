/*
 * Forwards to isBindingVk on the settings repository, taking no arguments.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetIsBindingVkUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * Any repository that is not a SettingsRepositoryImpl throws here.
     */
    suspend operator fun invoke() = (repository as SettingsRepositoryImpl).isBindingVk()
}
