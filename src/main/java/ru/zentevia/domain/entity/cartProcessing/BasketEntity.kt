// Stands in for BasketEntity, the basket that CartProcessingMapper.toBasketEntity builds
// (written from the mapper: constructor arguments in its order and types).
package ru.zentevia.domain.entity.cartProcessing

/**
 * The whole basket holds every shop with its items and blocked items, plus an optional
 * recommendation, top banner and unpaid orders. A null unpaidOrders is distinct from an empty
 * list.
 */
class BasketEntity(
    val sliderLastUpdate: Int,
    val best2payStatus: Boolean,
    val recommendation: BasketRecommendationEntity?,
    val topNotification: TopNotification?,
    val shops: List<BasketShopEntity>,
    val unpaidOrders: List<ShopUnpaidOrdersEntity>?
) {
    /**
     * method and params are both kept as plain strings.
     */
    class BasketRecommendationEntity(val method: String, val params: String)

    /**
     * This is the only nested data class here, so two notifications compare equal by their five
     * strings.
     */
    data class TopNotification(
        val title: String,
        val description: String,
        val image: String,
        val backgroundColor: String,
        val color: String
    )

    /**
     * userId is a Long while masterId is an Int. items and blockedItems are non-null lists, while
     * shopPrices and bonusData can be null.
     */
    class BasketShopEntity(
        val userId: Long,
        val masterId: Int,
        val avatarUrl: String,
        val geoData: String,
        val uniqueName: String,
        val allowSpd: Boolean,
        val isOnlinePayment: Boolean,
        val items: List<BasketItemEntity>,
        val blockedItems: List<BlockedItemEntity>,
        val shopPrices: ShopPriceEntity?,
        val isOverPrice: Boolean,
        val showTime: Int,
        val activeFinishDate: Long,
        val bonusData: BonusDataEntity?
    ) {
        class BonusDataEntity(val balance: Int)
    }

    /**
     * dtExpire is a raw Long and costTotal a String, so callers format or compare them themselves.
     */
    class ShopUnpaidOrdersEntity(
        val userId: Long,
        val uniqueName: String,
        val geoData: String,
        val avatarUrl: String,
        val c2cPrId: Long,
        val dtExpire: Long,
        val costTotal: String
    )
}
