package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.shop.CreateShopDataEntity

interface ShopRepository {

    /**
     * phoneInt and phoneBoolean are optional. email, phoneNumber and code are required.
     */
    suspend fun upgradeUserToShop(
        email: String,
        phoneNumber: String,
        phoneInt: Int?,
        phoneBoolean: Boolean?,
        code: String
    ): Result<CreateShopDataEntity?>

}
