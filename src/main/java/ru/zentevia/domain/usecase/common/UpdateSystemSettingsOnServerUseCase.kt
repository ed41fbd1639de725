/*
 * Wraps SettingsRepository.updateSystemSettingsOnServer in a single suspend call.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Обновляет системные настройки на сервере
 */
class UpdateSystemSettingsOnServerUseCase(private val commonRepository: SettingsRepository) {

    /**
     * The return type is inferred from the repository method, so any change to that method's type
     * also changes this use case's result.
     */
    suspend operator fun invoke(systemSettings: Int) = commonRepository.updateSystemSettingsOnServer(systemSettings)
}
