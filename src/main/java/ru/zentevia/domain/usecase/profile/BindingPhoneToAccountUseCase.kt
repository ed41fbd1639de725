/*
 * Passes a phone and code, in that order, to the profile repository to bind that phone to an
 * account.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class BindingPhoneToAccountUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(phone: String, code: String) =
        repository.bindingPhoneToAccount(phone, code)
}
