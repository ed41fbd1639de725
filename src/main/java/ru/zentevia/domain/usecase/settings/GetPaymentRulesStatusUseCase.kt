/*
 * Takes no arguments and returns whatever the repository's payment-rules-status call yields,
 * suspending until it completes.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetPaymentRulesStatusUseCase @Inject constructor(private val repository: SettingsRepository){
    suspend operator fun invoke() = repository.getPaymentRulesStatus()
}
