/*
 * Passes a template id and the new template text to the settings repository's update call without
 * checking either value.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateDeliveryTemplateUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(id: Long,template: String) =
        repository.updateDeliveryTemplate(id, template)
}
