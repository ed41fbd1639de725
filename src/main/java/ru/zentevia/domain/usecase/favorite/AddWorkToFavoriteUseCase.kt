/*
 * Passes a work id straight to the repository's addWorkToFavorite and returns its result.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class AddWorkToFavoriteUseCase(
    private val repository: FavoriteRepository
){
    suspend operator fun invoke(id: Long) = repository.addWorkToFavorite(id)
}
