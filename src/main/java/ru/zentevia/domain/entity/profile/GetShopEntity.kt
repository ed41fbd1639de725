/*
 * Bundles user info, shop data and discount-campaign status; the currency and warning data may be
 * null.
 */
package ru.zentevia.domain.entity.profile

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetShopEntity(
    val userInfo: UserInfoEntity,
    val data: GetShopDataEntity,
    val statusActiveDiscountCampaign: Boolean,
    val currencyData: CurrencyDataEntity?,
    val warningData: WarningDataEntity?
)
