/*
 * Invoking it adds a like for the given id through the repository.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class AddLikeUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(id: Long) = repository.addLike(id)
}
