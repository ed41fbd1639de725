/*
 * Forwards a birthday string to the repository unparsed; the Boolean Result comes straight from
 * there.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class UpdateBirthdayUseCase(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(birthday: String): Result<Boolean> {
        return repository.updateBirthday(birthday)
    }
}
