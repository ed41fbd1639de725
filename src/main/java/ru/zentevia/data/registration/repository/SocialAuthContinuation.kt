/*
 * Exposes repository.socialAuth, called with null, as a suspend invoke.
 */
package ru.zentevia.data.registration.repository

class SocialAuthContinuation(
    private val repository: RegistrationRepositoryImpl
)  {
    suspend operator fun invoke() = repository.socialAuth(null)
}
