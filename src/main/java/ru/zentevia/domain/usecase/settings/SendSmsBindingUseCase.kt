/*
 * Asks the settings repository to send a binding SMS for a phone number and returns its
 * SendCodeDataEntity Result unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.entity.common.SendCodeDataEntity
import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Отправить смс код для привязки телефона
 */
class SendSmsBindingUseCase( private val commonRepository: SettingsRepository) {
    suspend operator fun invoke(phone: String): Result<SendCodeDataEntity> {
        return commonRepository.sendSmsBinding(phone)
    }
}
