/*
 * Passes a nullable ids string unchanged to ShopRepository.deleteObjects and returns its result.
 */
package ru.zentevia.domain.usecase.shop

import ru.zentevia.domain.repositories.ShopRepository

class DeleteObjectsShopUseCase(private val repository: ShopRepository) {
    suspend fun deleteObjectsShop(ids: String?) =
        repository.deleteObjects(ids)
}
