/*
 * Runs the account-restore flow by sending each call to the restore API and turning the raw
 * response into a domain result with a mapper. Each method makes one suspending request and
 * returns the mapped value, and the service keeps no state between calls. The variant lookup and
 * the code resend share one mapper, so both return the same result type.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.RestoreAccountAPI
import ru.zentevia.data.auth.mapper.ApplyCodeMapper
import ru.zentevia.data.auth.mapper.RestoreAccountVariantApiMapper
import ru.zentevia.data.auth.mapper.SetNewPasswordMapper
import ru.zentevia.domain.entity.authorization.ApplyCodeResult
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult
import ru.zentevia.domain.service.RestoreAccountService

internal class RestoreAccountServiceImpl(
    private val api: RestoreAccountAPI,
    private val restoreAccountInfoMapper: RestoreAccountVariantApiMapper,
    private val applyCodeMapper: ApplyCodeMapper,
    private val setNewPasswordMapper: SetNewPasswordMapper
) : RestoreAccountService {
    override suspend fun getRestoreAccountVariant(
        login: String
    ): RestoreAccountVariantData {
        val response = api.getRestoreAccountVariant(
            login = login
        )
        return restoreAccountInfoMapper.map(response)
    }

    override suspend fun applyCode(
        login: String,
        code: String
    ): ApplyCodeResult {
        // The user's code goes to the API as the one-time password field, keyed by the same login.
        val response = api.applyOtpCode(
            login = login,
            oneTimePassword = code
        )
        return applyCodeMapper.map(response)
    }

    override suspend fun resendCode(
        login: String
    ): RestoreAccountVariantData {
        // A resend returns a restore variant, which is mapped the same way as the first lookup.
        val response = api.resendCode(
            login = login
        )
        return restoreAccountInfoMapper.map(response)
    }

    override suspend fun setNewPassword(
        login: String,
        password: String
    ): SetNewPasswordResult {
        // The password is passed on unchanged.
        val response = api.setAccountPassword(
            login = login,
            password = password
        )
        return setNewPasswordMapper.map(response)
    }
}
