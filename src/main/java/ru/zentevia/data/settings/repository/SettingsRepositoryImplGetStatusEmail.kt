/*
 * Hands the email-status request to the repository, forwarding the force flag and returning its
 * Result unchanged.
 */
package ru.zentevia.data.settings.repository

internal class SettingsRepositoryImplGetStatusEmail(
    private val repository: SettingsRepositoryImpl,
    private val force: Boolean,
) {

    suspend fun invoke(): Result<Int> {
        return repository.getStatusEmail(force)
    }
}
