/*
 * Exposes repository.socialRegister, called with null and false, as a suspend invoke.
 */
package ru.zentevia.data.registration.repository

class SocialRegisterContinuation(
    private val repository: RegistrationRepositoryImpl
)  {
    suspend operator fun invoke() = repository.socialRegister(null, false)
}
