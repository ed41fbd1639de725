/*
 * Declares shop calls: upgrading a user to a shop, creating one, deleting objects and reading root
 * sections; each suspends and returns a Result.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.shop.CreateShopDataEntity
import ru.zentevia.domain.entity.shop.DeleteObjectsShopEntity
import ru.zentevia.domain.entity.shop.RootSectionEntity

interface ShopRepository {

    /**
     * Any argument may be null; Retrofit leaves a null field out of the form.
     */
    suspend fun upgradeUserToShop(
        email: String?,
        phoneNumber: String?,
        phoneInt: Int?,
        phoneBoolean: Boolean?,
        code: String?
    ): Result<CreateShopDataEntity?>

    /**
     * Unlike upgradeUserToShop, a success here always holds a non-null CreateShopDataEntity.
     */
    suspend fun createShop(lastName: String?, firstName: String?, middleName: String?, fakeEmail: String?, fakePassword: String?, fakePhone: String?): Result<CreateShopDataEntity>

    /**
     * userIds arrive as one nullable String.
     */
    suspend fun deleteObjects(userIds: String?): Result<DeleteObjectsShopEntity>

    suspend fun getShopRootSections(userId: Long): Result<List<RootSectionEntity>>
}
