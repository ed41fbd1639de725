/*
 * Deletes a collection by handing its id unchanged to the repository's delCollection.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class DelCollectionUseCase(
    private val repository: FavoriteRepository
){
    suspend operator fun invoke(id: Long) = repository.delCollection(id)
}
