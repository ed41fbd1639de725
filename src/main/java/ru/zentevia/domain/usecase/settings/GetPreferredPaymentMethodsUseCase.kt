package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import unnamed.SettingsRepository

class GetPreferredPaymentMethodsUseCase @Inject constructor(private val repository: SettingsRepository){
    /**
     * Suspends, so it must run inside a coroutine or another suspend function.
     */
    suspend operator fun invoke() = repository.getPreferredPaymentMethods()
}
