/*
 * Records a notification view for an author id by delegating straight to the profile repository.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class AddNotificationViewUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(authorId: Int) = repository.addNotificationView(authorId)
}
