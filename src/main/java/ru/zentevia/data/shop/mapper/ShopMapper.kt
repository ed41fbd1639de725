/*
 * Converts a shop-creation response into the domain entity by passing success and phoneNeeded
 * through orFalse, in that order.
 */
package ru.zentevia.data.shop.mapper

import ru.zentevia.common.ext.orFalse
import ru.zentevia.data.shop.contracts.CreateShopDataResponse
import ru.zentevia.domain.entity.shop.CreateShopDataEntity

class ShopMapper {

    internal fun toCreateShopDataEntity(item: CreateShopDataResponse): CreateShopDataEntity {
        return CreateShopDataEntity(item.success.orFalse(), item.phoneNeeded.orFalse())
    }
}
