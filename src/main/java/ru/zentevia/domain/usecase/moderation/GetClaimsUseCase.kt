/*
 * Forwards a claims request to the repository as a suspend call invoked like a function.
 */
package ru.zentevia.domain.usecase.moderation

import unnamed.ModerationRepository

class GetClaimsUseCase(private val repository: ModerationRepository) {
    suspend operator fun invoke() = repository.getClaims()
}
