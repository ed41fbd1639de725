package ru.zentevia.domain.entity.profile

/**
 * Only masterInfo and topBanner may be null; the other fields are always set.
 */
data class GetShopDataEntity(
    val items: List<ShopItemsEntity>,
    val masterInfo: MasterInfoEntity?,
    val topBanner: OwnShopTopBannerDataEntity?,
    val hasCard: Boolean,
    val totalFound: Int,
    val tarifCount: Int
)
