/*
 * Declares registration and login calls: seller INN check, logout, code checks, password recovery
 * and reset, registration, confirmation letters and SMS, social attach, auth, register and unlink,
 * and field validation. Several calls return Result<Any>, leaving callers to cast the payload.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.entity.registration.AuthDataEntity
import ru.zentevia.domain.entity.registration.BaseRegisterDataEntity
import ru.zentevia.domain.entity.registration.LogoutEntity
import ru.zentevia.domain.entity.registration.RegistrationEnvironmentDataEntity

interface RegistrationRepository {
    suspend fun checkSellerJewelryINN(inn: String?): Result<String?>

    suspend fun logout(sessionId: String?): Result<LogoutEntity>

    suspend fun recallCode(code: String): Result<Boolean>

    suspend fun recoveryPassword(login: String): Result<Boolean>

    /**
     * registerProcess needs captchaToken, email and names as non-null, while phone and the consent
     * flags may be null.
     */
    suspend fun registerProcess(socialTypeId: Long, captchaToken: String, email: String, name: String, surname: String, phone: String?, agree: Boolean?, mailing: Boolean?, notifications: Boolean?, sms: Boolean?, confirmed: String?): Result<BaseRegisterDataEntity>

    /**
     * Login, password and smsToken are each nullable, so an implementation may be called with only
     * some of them.
     */
    suspend fun authorize(login: String?, password: String?, smsToken: String?): Result<AuthDataEntity>

    suspend fun checkCode(key: String?, code: String?): Result<Boolean>

    suspend fun confirmCode(code: String?): Result<Any>

    suspend fun createNewPassword(phone: String?, password: String?): Result<Boolean>

    suspend fun getConfirmEmailModal(): Result<Any>

    suspend fun getRegistrationEnvironment(cityId: Long, isShopCreation: Boolean): Result<RegistrationEnvironmentDataEntity>

    suspend fun registration(login: String?, password: String?, phone: String?, cityId: String?): Result<Any>

    suspend fun sendConfirmLetter(): Result<Any>

    suspend fun sendSmsBinding(phone: String?): Result<Any>

    /**
     * SocialAuthRepository has methods with the same names but typed results; here the second
     * argument is called type, there userId.
     */
    suspend fun socialAttach(entity: SocialAuthEntity?, type: Long): Result<Any>

    suspend fun socialAuth(entity: SocialAuthEntity?): Result<Any>

    suspend fun socialRegister(entity: SocialAuthEntity?, fromVk: Boolean): Result<Any>

    suspend fun socialUnlink(type: Int): Result<Any>

    suspend fun unlinkVkId(): Result<Any>

    suspend fun validateFields(cityId: Long, name: String?, password: String?, email: String?, phone: String?): Result<BaseRegisterDataEntity>

}
