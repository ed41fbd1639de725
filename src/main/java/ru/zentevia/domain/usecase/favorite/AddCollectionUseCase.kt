/*
 * Adds a collection by forwarding its id to the repository's addCollection.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class AddCollectionUseCase(
    private val repository: FavoriteRepository
){
    suspend operator fun invoke(id: Long) = repository.addCollection(id)
}
