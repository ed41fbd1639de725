/*
 * Forwards a card id to the repository's discardSwipingCard and returns its result; must be called
 * from a coroutine.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class DiscardSwipingCardUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(cardId: Long) =
        repository.discardSwipingCard(cardId = cardId)
}
