/*
 * Passes an Int id straight to the repository's last-system-settings call; invoke must run inside
 * a coroutine.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetLastSystemSettingsUseCase @Inject constructor(private val repository: SettingsRepository) {
    suspend operator fun invoke(id: Int) = repository.getLastSystemSettings(id)
}
