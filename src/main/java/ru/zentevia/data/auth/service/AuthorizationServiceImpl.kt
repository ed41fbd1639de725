/*
 * Adapts the authorization API to the domain AuthorizationService. Each method passes the caller's
 * data to one AuthorizationAPI call and turns the returned object into a domain result through the
 * matching mapper. Nothing is cached and no state is shared between calls, so the methods can run
 * in any order. Any exception thrown by the API or a mapper reaches the caller unchanged.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.AuthorizationAPI
import ru.zentevia.data.auth.mapper.AuthorizationResultMapper
import ru.zentevia.data.auth.mapper.GetAuthorizationMethodMapper
import ru.zentevia.data.auth.mapper.ResendAuthCodeMapper
import ru.zentevia.domain.entity.authorization.AuthorizationMethod
import ru.zentevia.domain.entity.authorization.AuthorizationResult
import ru.zentevia.domain.entity.authorization.ResendCodeResult
import ru.zentevia.domain.entity.authorization.UserAuthorizationData
import ru.zentevia.domain.entity.authorization.UserTwoFactorAuthData
import ru.zentevia.domain.service.AuthorizationService

internal class AuthorizationServiceImpl(
    private val authorizationAPI: AuthorizationAPI,
    private val authMethodApiMapper: GetAuthorizationMethodMapper,
    private val authorizationMapper: AuthorizationResultMapper,
    private val resendCodeMapper: ResendAuthCodeMapper,
) : AuthorizationService {

    override suspend fun getAvailableAuthorizationMethod(identifier: String): AuthorizationMethod {
        val dto = authorizationAPI.getAvailableAuthorizationMethod(identifier)
        return authMethodApiMapper.map(dto)
    }

    override suspend fun authByCode(authData: UserTwoFactorAuthData): AuthorizationResult {
        return authorizationAPI.authByCode(
            login = authData.login,
            code = authData.code.orEmpty()
        ).let {
            authorizationMapper.map(it)
        }
    }

    override suspend fun authByPassword(data: UserAuthorizationData): AuthorizationResult {
        return authorizationAPI.authByPassword(
            login = data.login,
            password = data.password.orEmpty()
        ).let {
            authorizationMapper.map(it)
        }
    }

    override suspend fun resendCode(data: UserAuthorizationData): ResendCodeResult {
        // Only the login is sent; any password in the data is not used here.
        return authorizationAPI.resendCode(data.login).let {
            resendCodeMapper.map(it)
        }
    }
}
