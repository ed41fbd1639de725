package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Basket payload. shops is required, while recommendation, topNotification and shopUnpaidOrders
 * are nullable, so callers must handle their absence.
 */
class GetItemDataResponse(
    @AlternateKey("best2pay_status") val best2payStatus: Boolean,
    @AlternateKey("recommendation") val recommendation: BasketRecommendationResponse?,
    @AlternateKey("shops") val shops: List<BasketShopResponse>,
    @AlternateKey("top_notification") val topNotification: TopNotificationResponse?,
    @AlternateKey("shop_unpaid_orders") val shopUnpaidOrders: List<ShopUnpaidOrdersResponse>?
) {
    class BasketRecommendationResponse(
        @AlternateKey("method") val method: String,
        @AlternateKey("params") val params: String,
    )

    /**
     * Every field here is non-null, unlike BasketShopResponse, so a missing key cannot be
     * represented.
     */
    class ShopUnpaidOrdersResponse(
        @AlternateKey("user_id") val userId: Long,
        @AlternateKey("unique_name") val uniqueName: String,
        @AlternateKey("geo_data") val geoData: String,
        @AlternateKey("avatar_url") val avatarUrl: String,
        @AlternateKey("c2c_pr_id") val c2cPrId: Long,
        @AlternateKey("dt_expire") val dtExpire: Long,
        @AlternateKey("cost_total") val costTotal: String,
    )

    /**
     * Only items and blockedItems are non-null. Shop identity, flags and prices may all be
     * missing.
     */
    class BasketShopResponse(
        @AlternateKey("user_id") val userId: Long?,
        @AlternateKey("master_id") val masterId: Int?,
        @AlternateKey("avatar_url") val avatarUrl: String?,
        @AlternateKey("geo_data") val geoData: String?,
        @AlternateKey("unique_name") val uniqueName: String?,
        @AlternateKey("allow_spd") val allowSPD: Boolean?,
        @AlternateKey("is_online_payment") val isOnlinePayment: Boolean?,
        @AlternateKey("items") val items: List<BasketItem>,
        @AlternateKey("blocked_items") val blockedItems: List<BasketBlockedItem>,
        @AlternateKey("shop_prices") val shopPrices: ShopPrice?,
        @AlternateKey("is_over_price") val isOverPrice: Boolean?,
        @AlternateKey("show_time") val showTime: Int?,
        @AlternateKey("active_finish_date") val activeFinishDate: Long?,
        @AlternateKey("bonus_data") val bonusData: BonusData?
    ) {
        class BonusData(
            @AlternateKey("balance") val balance: Int
        )
    }

    /**
     * Data class, so two notifications with equal fields compare equal.
     */
    data class TopNotificationResponse(
        @AlternateKey("title") val title: String,
        @AlternateKey("description") val description: String,
        @AlternateKey("image") val image: String,
        @AlternateKey("background_color") val backgroundColor: String,
        @AlternateKey("color") val color: String
    )
}
