/*
 * Converts the authorization network responses from the social-login flow into domain entities,
 * with one method per response type and no state shared between calls. Callback and send-code data
 * are copied field for field. The answer and VKID-unbinding mappers pass absent values through
 * orZero and orEmpty, so those entities get defaults instead of nulls.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.ext.orZero
import ru.zentevia.data.auth.contracts.SendCodeDataResponse
import ru.zentevia.data.auth.contracts.SocialAuthAnswerResponse
import ru.zentevia.data.auth.contracts.SocialAuthResponse
import ru.zentevia.data.auth.contracts.UnbindingVKIDDataResponse
import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.entity.authorization.UnbindingVKIDDataEntity
import ru.zentevia.domain.entity.settings.SendCodeDataEntity

class SocialAuthMapper {

    internal fun socialCallbackToEntity(
        data: SocialAuthResponse
    ): SocialAuthEntity {
        return SocialAuthEntity(
            userId = data.userId,
            snName = data.snName,
            email = data.email,
            birthday = data.birthday,
            gender = data.gender,
            cityId = data.cityId,
            cityName = data.cityName,
            link = data.link,
            token = data.token,
            avatar = data.avatar,
            snId = data.snId,
            phone = data.phone
        )
    }

    internal fun socialAuthToEntity(
        data: SocialAuthAnswerResponse
    ): SocialAuthAnswerEntity {
        // The code is passed as is, while userId and accountType go through orZero when the
        // response lacks them.
        return SocialAuthAnswerEntity(
            code = data.code,
            userId = data.userId.orZero(),
            accountType = data.accountType.orZero()
        )
    }

    internal fun unbindingVKIDDataResponseToEntity(data: UnbindingVKIDDataResponse): UnbindingVKIDDataEntity {
        // The arguments are positional, so their order must match the UnbindingVKIDDataEntity
        // constructor. actionId is the only value passed through without orEmpty.
        return UnbindingVKIDDataEntity(
            data.title.orEmpty(),
            data.subInfo.orEmpty(),
            data.markData.orEmpty(),
            data.actionId,
            data.actionParams.orEmpty(),
            data.buttonConfirm.orEmpty(),
            data.buttonReject.orEmpty()
        )
    }

    internal fun mapToSendCodeDataEntity(item: SendCodeDataResponse): SendCodeDataEntity {
        return SendCodeDataEntity(
            checkCode = item.checkCode,
            cooldownTime = item.cooldownTime,
            cooldown = item.cooldown,
            message = item.message
        )
    }
}
