/*
 * Forwards a follow request for the given user id to the repository.
 */
package ru.zentevia.domain.usecase.myCircle

import unnamed.MyCircleRepository

class AddFollowerUseCase(private val repository: MyCircleRepository) {
    suspend operator fun invoke(userId: Long) = repository.addFollower(userId)
}
