/*
 * Exposes repository.socialUnlink, called with 0, as a suspend invoke.
 */
package ru.zentevia.data.registration.repository

class SocialUnlinkContinuation(
    private val repository: RegistrationRepositoryImpl
)  {
    suspend operator fun invoke() = repository.socialUnlink(0)
}
