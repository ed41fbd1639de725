/*
 * Delegates a shop id straight to ShopRepository.getShopRootSections and returns whatever that
 * call yields.
 */
package ru.zentevia.domain.usecase.shop

import ru.zentevia.domain.repositories.ShopRepository

class GetShopRootSectionsUseCase(private val repository: ShopRepository) {
    suspend fun getShopRootSections(shopId: Long) =
        repository.getShopRootSections(shopId)
}
