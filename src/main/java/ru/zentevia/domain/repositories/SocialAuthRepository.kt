/*
 * Declares social sign-in calls: password recovery, confirmation letter, social register, attach,
 * auth and unlink, VK ID unlinking, SMS binding and the auth callback; each suspends and returns a
 * Result whose payload may be null.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.entity.authorization.UnbindingVKIDDataEntity
import ru.zentevia.domain.entity.settings.SendCodeDataEntity

interface SocialAuthRepository {

    suspend fun recoveryPassword(login: String): Result<Boolean>

    suspend fun sendConfirmLetter(): Result<Boolean?>

    suspend fun socialRegister(entity: SocialAuthEntity, isShopCreating: Boolean): Result<SocialAuthAnswerEntity?>

    suspend fun socialUnlink(snId: Int): Result<Boolean?>

    suspend fun unlinkVkId(): Result<UnbindingVKIDDataEntity?>

    suspend fun sendSmsBinding(phone: String): Result<SendCodeDataEntity?>

    suspend fun socialAttach(entity: SocialAuthEntity, userId: Long): Result<Boolean?>

    suspend fun socialAuth(entity: SocialAuthEntity): Result<SocialAuthAnswerEntity?>

    /**
     * A non-null result is a SocialAuthEntity, the type socialAuth, socialRegister and
     * socialAttach take.
     */
    suspend fun authCallback(
        aliasId: String,
        code: String,
        state: String?,
        codeVerifier: String?,
        deviceIdVk: String?
    ): Result<SocialAuthEntity?>


}
