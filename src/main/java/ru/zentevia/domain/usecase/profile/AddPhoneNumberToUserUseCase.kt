/*
 * Hands a code, number and user id, in that order, to the profile repository to add a phone number
 * to that user.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class AddPhoneNumberToUserUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(code: String, number: String, userId: Long) =
        repository.addPhoneNumberToUser(code, number, userId)
}
