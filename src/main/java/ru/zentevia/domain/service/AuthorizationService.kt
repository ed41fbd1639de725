/*
 * Declares suspending sign-in operations. Password login and the code-based step both yield
 * AuthorizationResult, an identifier maps to its available AuthorizationMethod, and a code can be
 * resent for the same UserAuthorizationData. Unlike the draft stores, these return domain result
 * types, not Result.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.authorization.AuthorizationMethod
import ru.zentevia.domain.entity.authorization.AuthorizationResult
import ru.zentevia.domain.entity.authorization.ResendCodeResult
import ru.zentevia.domain.entity.authorization.UserAuthorizationData
import ru.zentevia.domain.entity.authorization.UserTwoFactorAuthData

interface AuthorizationService {

    suspend fun authByPassword(data: UserAuthorizationData): AuthorizationResult

    suspend fun authByCode(authData: UserTwoFactorAuthData): AuthorizationResult

    suspend fun getAvailableAuthorizationMethod(identifier: String): AuthorizationMethod

    suspend fun resendCode(data: UserAuthorizationData): ResendCodeResult
}
