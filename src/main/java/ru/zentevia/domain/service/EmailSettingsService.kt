/*
 * Suspending calls to fetch an environment result and to set an email address, each returning its
 * own result type.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.authorization.GetEnvironmentResult
import ru.zentevia.domain.entity.authorization.SetEmailResult

interface EmailSettingsService {

    suspend fun getEnvironment(): GetEnvironmentResult

    suspend fun setEmail(email: String): SetEmailResult
}
