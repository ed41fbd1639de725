/*
 * Asks the service which authorization method applies to a login. An empty login short-circuits
 * into an ErrorFieldsException that maps the LOGIN field to the localized empty-field message.
 */
package ru.zentevia.domain.authorization

import android.content.Context
import ru.zentevia.R
import ru.zentevia.common.utils.UseCase
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationMethod
import ru.zentevia.domain.entity.authorization.AuthorizationMethodParams
import ru.zentevia.domain.service.AuthorizationService

class GetAuthorizationMethodUseCase(
    private val service: AuthorizationService,
    private val context: Context,
): UseCase<AuthorizationMethod, AuthorizationMethodParams>() {

    override suspend operator fun invoke(params: AuthorizationMethodParams?): AuthorizationMethod {
        // This check is false when params or login is null. Those cases skip the field error and
        // reach the service with an empty string through orEmpty.
        if (params?.login?.isEmpty() == true) {
            return AuthorizationMethod.ErrorFieldsException(mapOf(AuthorizationField.LOGIN to context.getString(R.string.empty_field_error)))
        }
        return service.getAvailableAuthorizationMethod(params?.login.orEmpty())
    }

}
