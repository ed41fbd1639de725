/*
 * Authorizes with a login and password. Null params, or an empty login or password, returns an
 * AuthorizationException carrying the localized login_error text without calling the service. Any
 * other input returns the service's authByPassword result unchanged.
 */
package ru.zentevia.domain.authorization

import android.content.Context
import ru.zentevia.R
import ru.zentevia.common.utils.UseCase
import ru.zentevia.domain.service.AuthorizationService
import ru.zentevia.domain.entity.authorization.AuthorizationResult
import ru.zentevia.domain.entity.authorization.UserAuthorizationData

class AuthorizeByPasswordUseCase(
    private val authorizationService: AuthorizationService,
    private val context: Context,
): UseCase<AuthorizationResult, AuthParams>() {

    override suspend fun invoke(params: AuthParams?): AuthorizationResult {
        // Only isEmpty is tested, so a value such as a single space passes this check.
        if (params == null || params.password.isEmpty() || params.login.isEmpty()) {
            return AuthorizationResult.AuthorizationException(context.getString(R.string.login_error))
        }
        return authorizationService.authByPassword(
            UserAuthorizationData(
                login = params.login,
                password = params.password)
        )
    }

}
