/*
 * Stands in for the AuthorizationRepository interface that AuthorizationRepositoryImpl (data/authorization/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.authorization.AuthorizationDataEntity
import ru.zentevia.domain.entity.authorization.CheckAvailableAuthorizationDataEntity
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity

interface AuthorizationRepository {
    suspend fun auth(login: String, password: String?, code: String?): Result<AuthorizationDataEntity>

    suspend fun getAvailableAuthorizationMethod(login: String): Result<CheckAvailableAuthorizationDataEntity>

    suspend fun recoveryPassword(login: String, email: String?, code: String?): Result<RestoreAccountDataEntity>
}
