package ru.zentevia.domain.entity.profile

import ru.zentevia.presentation.fragment.shop.shop.OwnShopInformationBlockData

/**
 * Only masterInfo, topBanner and informationBlock may be null; the other fields are always set.
 */
data class GetShopDataEntity(
    val items: List<ShopItemsEntity>,
    val masterInfo: MasterInfoEntity?,
    val topBanner: OwnShopTopBannerDataEntity?,
    val hasCard: Boolean,
    val totalFound: Int,
    val tarifCount: Int,
    val informationBlock: OwnShopInformationBlockData?
)
