/*
 * Asks the settings repository to send a confirmation letter, passing no arguments and returning
 * its Boolean Result unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Отправить письмо для подтверждения почты
 */
class SendConfirmLetterUseCase(private val commonRepository: SettingsRepository) {
    suspend operator fun invoke(): Result<Boolean> {
        return commonRepository.sendConfirmLetter()
    }
}
