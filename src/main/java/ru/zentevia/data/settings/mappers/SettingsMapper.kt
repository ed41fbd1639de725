/*
 * Copies the four fields of a send-code response into the domain entity unchanged, with no
 * defaults or checks; the mapper holds no state.
 */
package ru.zentevia.data.settings.mappers

import ru.zentevia.data.settings.contracts.SendCodeDataResponse
import ru.zentevia.domain.entity.common.SendCodeDataEntity

class SettingsMapper {

    fun mapToSendCodeDataEntity(item: SendCodeDataResponse): SendCodeDataEntity {
        return SendCodeDataEntity(
            checkCode = item.checkCode,
            cooldown = item.cooldown,
            cooldownTime = item.cooldownTime,
            message = item.message
        )
    }

}
