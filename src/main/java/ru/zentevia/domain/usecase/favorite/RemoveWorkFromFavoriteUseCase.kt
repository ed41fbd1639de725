/*
 * Removes a favorite by handing a string token, not an id, to removeFromFavorites.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class RemoveWorkFromFavoriteUseCase(
    private val repository: FavoriteRepository
){
    suspend operator fun invoke(token: String) = repository.removeFromFavorites(token)
}
