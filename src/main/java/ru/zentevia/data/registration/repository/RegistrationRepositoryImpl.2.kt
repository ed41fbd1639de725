package ru.zentevia.data.registration.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.data.registration.mapper.RegistrationMapper
import ru.zentevia.domain.entity.common.SocialAuthEntity
import unnamed.Logger2
import unnamed.RegistrationApi
import unnamed.RegistrationRepository

/**
 * Every method switches to Dispatchers.IO and passes its arguments to dataSource unchanged, nulls
 * included, then returns that Result as-is. Any validation or mapping therefore happens in
 * dataSource or in callers.
 */
internal class RegistrationRepositoryImpl(
    private val apiService: Logger2,
    private val mapper: RegistrationMapper,
    private val dataSource: RegistrationApi
) : RegistrationRepository {

    override suspend fun authorize(login: String?, password: String?, smsToken: String?): Result<Any> {
        // withContext lets callers on the main dispatcher call in while the blocking work runs on
        // the IO pool, and they resume on their own dispatcher. An exception thrown by dataSource
        // is rethrown here, not turned into a failed Result. If the caller is cancelled, this
        // throws CancellationException.
        return withContext(Dispatchers.IO) {
            dataSource.authorize(login, password, smsToken)
        }
    }

    override suspend fun checkCode(key: String?, code: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.checkCode(key, code)
        }
    }

    override suspend fun checkSellerJewelryINN(inn: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.checkSellerJewelryINN(inn)
        }
    }

    override suspend fun confirmCode(code: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.confirmCode(code)
        }
    }

    override suspend fun createNewPassword(
        password: String?, retryPassword: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.createNewPassword(password, retryPassword)
        }
    }

    override suspend fun getConfirmEmailModal(): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.getConfirmEmailModal()
        }
    }

    override suspend fun getRegistrationEnvironment(
        captchaId: Long, isBackError: Boolean
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.getRegistrationEnvironment(captchaId, isBackError)
        }
    }

    override suspend fun logout(sessionId: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.logout(sessionId)
        }
    }

    override suspend fun recallCode(key: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.recallCode(key)
        }
    }

    override suspend fun recoveryPassword(login: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.recoveryPassword(login)
        }
    }

    override suspend fun registerProcess(
        captchaId: Long,
        name: String?,
        email: String?,
        password: String?,
        phone: String?,
        code: String?,
        isNewsletter: Boolean?,
        isMail: Boolean?,
        isPhone: Boolean?,
        isPush: Boolean?,
        privacyPolicy: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Arguments are positional and most are String? or Boolean?, so swapping two of them
            // still compiles. Keep this order identical to the dataSource signature.
            dataSource.registerProcess(
                captchaId,
                name,
                email,
                password,
                phone,
                code,
                isNewsletter,
                isMail,
                isPhone,
                isPush,
                privacyPolicy
            )
        }
    }

    override suspend fun registration(
        email: String?,
        password: String?,
        confirmPassword: String?,
        phoneCode: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            // All four arguments are String?, so the order must mirror dataSource.registration
            // exactly or values land in the wrong fields.
            dataSource.registration(email, password, confirmPassword, phoneCode)
        }
    }

    override suspend fun sendConfirmLetter(): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.sendConfirmLetter()
        }
    }

    override suspend fun sendSmsBinding(phone: String?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.sendSmsBinding(phone)
        }
    }

    override suspend fun socialAttach(entity: SocialAuthEntity?, type: Long): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.socialAttach(entity, type)
        }
    }

    override suspend fun socialAuth(entity: SocialAuthEntity?): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.socialAuth(entity)
        }
    }

    override suspend fun socialRegister(entity: SocialAuthEntity?, fromVk: Boolean): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.socialRegister(entity, fromVk)
        }
    }

    override suspend fun socialUnlink(type: Int): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.socialUnlink(type)
        }
    }

    override suspend fun unlinkVkId(): Result<Any> {
        return withContext(Dispatchers.IO) {
            dataSource.unlinkVkId()
        }
    }

    override suspend fun validateFields(
        captchaId: Long, name: String?, email: String?, password: String?, phone: String?
    ): Result<Any> {
        return withContext(Dispatchers.IO) {
            // These follow the same order as the leading arguments of registerProcess. The
            // compiler would not catch a swap among the strings.
            dataSource.validateFields(captchaId, name, email, password, phone)
        }
    }
}
