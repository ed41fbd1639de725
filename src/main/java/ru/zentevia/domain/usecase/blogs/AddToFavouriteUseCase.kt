/*
 * Passes an id straight to the blogs repository's addToFavourite call.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class AddToFavouriteUseCase(
    private val repository: BlogsRepository,
) {
    suspend fun addToFavourite(id: Long) = repository.addToFavourite(id)
}
