/*
 * Forwards shop creation to the injected ShopRepository and adds no checks of its own.
 */
package ru.zentevia.domain.usecase.shop

import ru.zentevia.domain.repositories.ShopRepository

class CreateShopUseCase(private val repository: ShopRepository) {
    /**
     * All six nullable arguments pass through in the same order, and the repository's result is
     * returned as is.
     */
    suspend fun createShop(name: String?,
                           owner: String?,
                           type: String?,
                           category: String?,
                           country: String?,
                           label: String?) =
        repository.createShop(name, owner, type, category, country, label)
}
