/*
 * Asks BlogsRepository to remove the entry with the given id from favourites.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class RemoveFromFavouriteUseCase(private val repository: BlogsRepository) {
    suspend operator fun invoke(id: Long) = repository.removeFromFavourite(id)
}
