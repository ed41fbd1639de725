/*
 * Passes the preferred payment methods string to the settings repository unchanged; this class
 * does not parse or check it.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class SetPreferredPaymentMethodsUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(methods : String) =
        repository.setPreferredPaymentMethods(methods)
}
