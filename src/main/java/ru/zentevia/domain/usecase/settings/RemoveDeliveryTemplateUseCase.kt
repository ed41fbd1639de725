/*
 * Asks the settings repository to remove the delivery template with the given id and returns its
 * result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class RemoveDeliveryTemplateUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(id: Long) =
        repository.removeDeliveryTemplate(id)
}
