/*
 * Lets callers invoke the object like a function to fetch preferred payment methods straight from
 * the repository.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetPreferredPaymentMethodsUseCase @Inject constructor(private val repository: SettingsRepository){
    suspend operator fun invoke() = repository.getPreferredPaymentMethods()
}
