/*
 * Delegates binding an email to an account to the profile repository and returns its result
 * unchanged.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class BindingEmailToAccountUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(email: String) = repository.bindingEmailToAccount(email)
}
