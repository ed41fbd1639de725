/*
 * Delegates upgrading a user to a shop to ShopRepository and adds no logic of its own.
 */
package ru.zentevia.domain.usecase.shop

import ru.zentevia.domain.repositories.ShopRepository

class UpgradeUserToShopUseCase(private val repository: ShopRepository) {
    /**
     * Unlike shop creation, type here is a nullable Int, and a nullable logged flag is also
     * passed.
     */
    suspend fun upgradeUserToShop(name: String?,
                                  owner: String?,
                                  type: Int?,
                                  logged: Boolean?,
                                  category: String?) =
        repository.upgradeUserToShop(name, owner, type, logged, category)
}
