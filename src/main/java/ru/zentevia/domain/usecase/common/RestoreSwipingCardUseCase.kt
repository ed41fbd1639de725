/*
 * Restores a swiping card by id through the common repository and returns its result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class RestoreSwipingCardUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(id: Long) = repository.restoreSwipingCard(id)
}
